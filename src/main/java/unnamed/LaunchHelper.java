/*
 * Subscribes a PlayerCallback to the activity's picture-in-picture mode changes; nothing here
 * removes it again.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class LaunchHelper {
    public static void register(ComponentActivity activity, PlayerCallback callback) {
        activity.addOnPictureInPictureModeChangedListener(callback);
    }
}
