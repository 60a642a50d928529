/*
 * Immutable playback state: timeline, current period, two positions and the media item.
 * PlayerEngine compares the timeline and item by reference.
 */
package unnamed;

public final class PlaybackState extends PlaybackSnapshot {
    public final PeriodId periodId;
    public final long positionUs;
    public final long startPositionUs;
    public final MediaItemDescriptor mediaItem;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long positionUs, long startPositionUs, MediaItemDescriptor mediaItem) {
        super(timeline);
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.startPositionUs = startPositionUs;
        this.mediaItem = mediaItem;
    }
}
