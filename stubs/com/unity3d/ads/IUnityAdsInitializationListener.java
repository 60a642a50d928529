// Stand-in for the Unity Ads init listener (the stand-in calls none of it).
package com.unity3d.ads;

/**
 * Empty; Unity Ads' declares completion and failure callbacks.
 */
public interface IUnityAdsInitializationListener {
}
