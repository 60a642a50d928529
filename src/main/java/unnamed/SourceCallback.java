/*
 * Gives Media3 a DrmSessionManager for each media item, built by DefaultDrmSessionManagerProvider
 * with licence requests sent through the given factory; items with no DRM configuration get
 * Media3's unsupported-DRM manager.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

// Licence requests of protected streams go through the player's data source factory (kind 0: dash, 1: other).
public final class SourceCallback implements DrmSessionManagerProvider {
    public final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();
    public final int kind;

    public SourceCallback(sPlayer player, DataSource.Factory factory, int kind) {
        this.kind = kind;
        // Set before any get call, so every session manager built uses this factory.
        this.provider.setDrmHttpDataSourceFactory(factory);
    }

    @Override
    public DrmSessionManager get(MediaItem item) {
        return this.provider.get(item);
    }
}
