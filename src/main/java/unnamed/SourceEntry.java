/*
 * timeline is the only field, mutable and null until assigned.
 */
package unnamed;

// A media source of the playlist and the timeline it last reported.
public final class SourceEntry {
    public TimelineData timeline;
}
