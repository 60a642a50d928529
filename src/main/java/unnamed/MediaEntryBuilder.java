/*
 * Rebuilds a MediaEntry from a MediaItem builder. build always applies drmConfig, so a null
 * drmConfig replaces any DRM setting the item had.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class MediaEntryBuilder {
    public final MediaItem.Builder builder;
    public MediaItem.DrmConfiguration drmConfig;

    public MediaEntryBuilder(MediaItem.Builder builder) {
        this.builder = builder;
    }

    public MediaEntry build() {
        return new MediaEntry(this.builder.setDrmConfiguration(this.drmConfig).build());
    }
}
