package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogSession {

    public static void applyLogSessionId(AudioTrack audioTrack, PlayerIdentity playerIdentity) {
        LogSessionId logSessionId = playerIdentity.logSession.logSessionId;
        if (!logSessionId.equals(MediaMetricsCompat.noneSessionId())) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
