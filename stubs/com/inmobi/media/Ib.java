// Stand-in for an InMobi SDK internal: does nothing.
package com.inmobi.media;

public final class Ib {
    public static void a(Object function, Hb argument) {
    }
}
