/*
 * Immutable bundle of a new PlayerState, a count and a reason, with hasReason set alongside
 * reason.
 */
package unnamed;

public final class StateUpdate {
    public final PlayerState state;
    public final int count;
    public final boolean hasReason;
    public final int reason;

    public StateUpdate(PlayerState state, int count, boolean hasReason, int reason) {
        this.state = state;
        this.count = count;
        this.hasReason = hasReason;
        this.reason = reason;
    }
}
