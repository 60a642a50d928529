// Stand-in for an InMobi SDK internal: does nothing.
package com.inmobi.media;

public final class F6 {
    public static void a(F6 target, m9 argument) {
    }
}
