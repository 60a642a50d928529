// Stand-in for InMobi's banner: does nothing.
package com.inmobi.ads;

public final class InMobiBanner {
    public static void a(InMobiBanner banner, Object function) {
    }
}
