/*
 * reload marks a reload pending and records now; nothing here clears either flag.
 */
package unnamed;

public final class PlaylistBundle {
    public boolean reloadPending;
    public boolean reloadNow;

    public final void reload(boolean now) {
        reloadPending = true;
        reloadNow = now;
    }
}
