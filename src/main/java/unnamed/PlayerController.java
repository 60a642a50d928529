/*
 * Keeps the latest PlayerState and position, and tells listeners when an update changes the media
 * item. applyState swaps in the new state before dispatching, so listeners already see it. The
 * position changes only when positionChanged is set.
 */
package unnamed;

import java.util.ArrayList;

// The second copy of the player engine: takes state updates from its playback thread and tells its listeners.
public final class PlayerController {
    public int pendingUpdates;
    public int pendingReason;
    public boolean hasPendingReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public long positionUs;
    public PlayerState state;
    public final PeriodData period = new PeriodData();
    public final ArrayList holders = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public PlayerController(PlayerState state) {
        this.state = state;
    }

    public final void applyState(PlayerState state, int operations, boolean positionChanged, int reason, long positionUs, int mediaItemIndex, boolean repeatCurrent) {
        PlayerState previous = this.state;
        this.state = state;
        if (positionChanged) {
            this.positionUs = positionUs;
        }
        // The comparison is by reference, so a distinct but equal item still counts as a change.
        // Each listener gets a kind-1 DispatchingFunction carrying the new item and reason.
        if (previous.mediaItem != state.mediaItem) {
            for (Object listener : listeners) {
                new DispatchingFunction(state.mediaItem, reason, 1).invoke(listener);
            }
        }
    }
}
