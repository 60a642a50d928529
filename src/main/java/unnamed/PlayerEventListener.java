package unnamed;

public class PlayerEventListener {
    public final Object owner;
    public final int kind;

    public PlayerEventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    public void onMediaItemTransition(MediaItemDescriptor mediaItem, int reason) {
    }
}
