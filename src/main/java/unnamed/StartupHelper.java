/*
 * One static setup step for an activity; the setting lasts while that activity is in the
 * foreground.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;

public final class StartupHelper {
    // The volume keys set the media volume on the player screen.
    public static void start(Activity activity, String tag) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
