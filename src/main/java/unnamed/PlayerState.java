/*
 * Immutable snapshot of where playback stands: the timeline, the period being played, the current
 * and starting positions and the media item, all fixed in the constructor.
 */
package unnamed;

public final class PlayerState {
    public final TimelineData timeline;
    public final PeriodKey periodId;
    public final long positionUs;
    public final long startPositionUs;
    public final MediaItemRef mediaItem;

    public PlayerState(TimelineData timeline, PeriodKey periodId, long positionUs, long startPositionUs, MediaItemRef mediaItem) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.startPositionUs = startPositionUs;
        this.mediaItem = mediaItem;
    }
}
