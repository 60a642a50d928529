/*
 * Holds the PlaylistTracker given at construction; the link is final and never changes.
 */
package unnamed;

// Loads a playlist for the tracker that started it.
public final class PlaylistLoader {
    public final PlaylistTracker tracker;

    public PlaylistLoader(PlaylistTracker tracker) {
        this.tracker = tracker;
    }
}
