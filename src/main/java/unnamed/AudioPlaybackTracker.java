/*
 * Holds an AudioTrack's timestamp holder, sample rate and clock, plus a state code; setState
 * stores the code and picks intervalMicros from it: 10 ms for states 0 and 1, 10 s for 2 and 3,
 * and 500 ms for 4.
 */
package unnamed;

import android.media.AudioTrack;

import androidx.media3.common.C;

public final class AudioPlaybackTracker {

    public final AudioTrackTimestampHolder timestampHolder;
    public final int sampleRate;
    public final AudioClock clock;

    public long framesBase;
    public long lastFrame;
    public long lastTimestamp;
    public long startTimeMicros;
    public long intervalMicros;
    public int state;

    public AudioPlaybackTracker(AudioTrack track, AudioClock clock) {
        this.timestampHolder = new AudioTrackTimestampHolder(track);
        this.sampleRate = track.getSampleRate();
        this.clock = clock;
        // The constructor enters state 0 so the tracking fields start out reset.
        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                // State 0 also resets tracking: framesBase 0, lastFrame -1, an unset
                // lastTimestamp, and startTimeMicros taken as System.nanoTime() divided by 1000.
                framesBase = 0;
                lastFrame = -1;
                lastTimestamp = C.TIME_UNSET;
                startTimeMicros = System.nanoTime() / 1000;
                intervalMicros = 10_000;
                break;
            case 1:
                intervalMicros = 10_000;
                break;
            case 2:
            case 3:
                intervalMicros = 10_000_000;
                break;
            case 4:
                intervalMicros = 500_000;
                break;
            default:
                throw new IllegalStateException();
        }
    }
}
