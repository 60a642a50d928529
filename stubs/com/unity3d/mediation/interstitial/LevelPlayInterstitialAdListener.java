// Stand-in for LevelPlay's interstitial listener (the stand-in calls none of it).
package com.unity3d.mediation.interstitial;

/**
 * Empty; LevelPlay's declares load and display callbacks.
 */
public interface LevelPlayInterstitialAdListener {
}
