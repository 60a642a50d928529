/*
 * Holds the latest PlaybackState and position. applyState replaces them and tells each listener
 * about timeline and media item changes.
 */
package unnamed;

import java.util.ArrayList;

// The app's player engine: takes playback-info updates from its playback thread and tells its listeners.
public final class PlayerEngine {
    public int pendingUpdates;
    public int pendingReason;
    public boolean hasPendingReason;
    public int pendingChangeReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public long positionUs;
    public PlaybackState state;
    public final PeriodInfo period = new PeriodInfo();
    public final ArrayList holders = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public PlayerEngine(PlaybackState state) {
        this.state = state;
    }

    public final void applyState(PlaybackState state, int timelineReason, int playWhenReadyReason, boolean positionChanged, int reason, long positionUs) {
        PlaybackState previous = this.state;
        this.state = state;
        // Without positionChanged, positionUs keeps its old value, whatever is passed in.
        if (positionChanged) {
            this.positionUs = positionUs;
        }
        // For each listener, the timeline event comes before the item event. Example: a new
        // timeline and a new item give two calls, kind 0 with the whole state, then kind 2 with
        // the item and reason.
        for (Object listener : listeners) {
            // Both checks compare by reference, so an equal but distinct timeline is still
            // reported. With no listeners, nothing is dispatched.
            if (previous.timeline != state.timeline) {
                new DispatchingFunction(state, timelineReason, 0).invoke(listener);
            }
            if (previous.mediaItem != state.mediaItem) {
                new DispatchingFunction(state.mediaItem, reason, 2).invoke(listener);
            }
        }
    }
}
