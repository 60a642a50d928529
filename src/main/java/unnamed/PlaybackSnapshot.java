/*
 * Base state that holds the timeline; PlaybackState adds period, positions and item.
 */
package unnamed;

public class PlaybackSnapshot {
    public final MediaTimeline timeline;

    public PlaybackSnapshot(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
