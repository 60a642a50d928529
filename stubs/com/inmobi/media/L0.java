// Stand-in for an InMobi SDK internal: does nothing.
package com.inmobi.media;

public final class L0 {
    public static void a(z8 target, U0 argument) {
    }
}
