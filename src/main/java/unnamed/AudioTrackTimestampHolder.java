/*
 * Pairs an AudioTrack with one AudioTimestamp that is created once with the holder, so the same
 * object can be filled repeatedly.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestampHolder {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public AudioTrackTimestampHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
