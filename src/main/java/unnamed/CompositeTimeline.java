/*
 * Merges each child's offsets into this timeline's own offset map in the given order, so for a
 * repeated key the later timeline's value wins.
 */
package unnamed;

// The timeline of a playlist: its sources' timelines one after another.
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline... timelines) {
        this.timelines = timelines;
        for (MediaTimeline timeline : timelines) {
            offsetsUs.putAll(timeline.offsetsUs);
        }
    }
}
