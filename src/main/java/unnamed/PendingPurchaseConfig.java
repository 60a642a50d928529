/*
 * Immutable pair of an enabled switch and an int of flags.
 */
package unnamed;

public final class PendingPurchaseConfig {
    public final boolean enabled;
    public final int flags;

    public PendingPurchaseConfig(boolean enabled, int flags) {
        this.enabled = enabled;
        this.flags = flags;
    }
}
