/*
 * Reports whether the player currently exposes any tracks at all, as the negation of media3's
 * empty check.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class TrackSupport {
    public static boolean hasTracks(ExoPlayer player) {
        return !player.getCurrentTracks().isEmpty();
    }
}
