/*
 * Caches one user-agent string for the whole process in a static field; userAgent(context) builds
 * it from the app's package name on first call and reuses it afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.Util;

public final class DeviceInfo {
    public static String userAgent;

    public static void init(Context context) {
        userAgent = Util.getUserAgent(context, context.getPackageName());
    }

    public static String userAgent(Context context) {
        if (userAgent == null) {
            init(context);
        }
        return userAgent;
    }
}
