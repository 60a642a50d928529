package unnamed;

// The second engine copy's timeline.
public class TimelineData extends MediaTimeline {
}
