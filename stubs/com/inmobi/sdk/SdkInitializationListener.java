// Stand-in for InMobi's init listener (the stand-in calls none of it).
package com.inmobi.sdk;

/**
 * Empty; InMobi's declares onInitializationComplete with an error.
 */
public interface SdkInitializationListener {
}
