// Stand-in for an InMobi SDK internal: does nothing.
package com.inmobi.media;

public final class G1 {
    public static void a(G1 target, android.widget.RelativeLayout layout) {
    }
}
