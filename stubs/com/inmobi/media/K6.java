// Stand-in for an InMobi SDK internal: does nothing.
package com.inmobi.media;

public final class K6 {
    public static void a(K6 target, h2 argument) {
    }
}
