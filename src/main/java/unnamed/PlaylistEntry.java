/*
 * Holds one playlist's Uri, fixed when the entry is built.
 */
package unnamed;

import android.net.Uri;

public final class PlaylistEntry {
    public final Uri uri;

    public PlaylistEntry(Uri uri) {
        this.uri = uri;
    }
}
