// Stand-in for the InMobi SDK entry point: does nothing.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void c(SdkInitializationListener listener, String error) {
    }
}
