/*
 * entries is a raw HashMap, so key and value types go unchecked; owner and registry are plain
 * mutable fields, null until assigned.
 */
package unnamed;

import java.util.HashMap;

// Tracks the media playlists of a stream: owner is the tracker it reports to, registry the one that keeps the
// bundles, entries maps each playlist uri to its bundle.
public final class PlaylistTracker {
    public Object owner;
    public PlaylistTracker registry;
    public final HashMap entries = new HashMap();
}
