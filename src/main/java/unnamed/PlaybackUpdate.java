/*
 * Bundles a PlaybackState with an update count and two int reasons, each paired with a boolean
 * flag.
 */
package unnamed;

public final class PlaybackUpdate {
    public final PlaybackState state;
    public final int count;
    public final boolean hasReason;
    public final int reason;
    public final boolean hasChangeReason;
    public final int changeReason;

    public PlaybackUpdate(PlaybackState state, int count, boolean hasReason, int reason, boolean hasChangeReason, int changeReason) {
        this.state = state;
        this.count = count;
        this.hasReason = hasReason;
        this.reason = reason;
        this.hasChangeReason = hasChangeReason;
        this.changeReason = changeReason;
    }
}
