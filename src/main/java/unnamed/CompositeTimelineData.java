/*
 * Merges each child's offsets into its own offset map in argument order; for a repeated key the
 * later timeline's value wins.
 */
package unnamed;

// The timeline of a playlist: its sources' timelines one after another.
public final class CompositeTimelineData extends TimelineData {
    public final TimelineData[] timelines;

    public CompositeTimelineData(TimelineData... timelines) {
        this.timelines = timelines;
        for (TimelineData timeline : timelines) {
            offsetsUs.putAll(timeline.offsetsUs);
        }
    }
}
