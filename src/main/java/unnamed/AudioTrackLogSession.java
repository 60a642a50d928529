/*
 * Copies a player's media-metrics log session ID onto an AudioTrack and skips the call when the
 * player has none (LOG_SESSION_ID_NONE).
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.analytics.PlayerId;

public abstract class AudioTrackLogSession {

    public static void applyLogSessionId(AudioTrack audioTrack, PlayerId playerIdentity) {
        LogSessionId logSessionId = playerIdentity.getLogSessionId();
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
