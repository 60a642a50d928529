// Stand-in for Vungle's file-backed preferences: does nothing.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public final class FilePreferences {
    public static void a(FilePreferences preferences, HashMap values) {
    }
}
