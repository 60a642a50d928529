/*
 * Wraps a media3 MediaItem. buildUpon seeds a MediaEntryBuilder from the item, and its build wraps
 * the result again.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class MediaEntry {
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        this.item = item;
    }

    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(MediaItem.fromUri(uri));
    }

    public MediaEntryBuilder buildUpon() {
        return new MediaEntryBuilder(this.item.buildUpon());
    }
}
