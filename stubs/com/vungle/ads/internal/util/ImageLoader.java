// Stand-in for Vungle's image loader: does nothing.
package com.vungle.ads.internal.util;

public final class ImageLoader {
    public static void a(String url, Object callback) {
    }

    public static void b(String url, Object callback) {
    }
}
