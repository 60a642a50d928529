/*
 * A MediaSource.Factory that forwards every call to one DefaultMediaSourceFactory built over the
 * given DataSource.Factory. Its setters return this wrapper rather than the inner factory, so
 * chained calls keep going through it.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class MediaSourceBuilder implements MediaSource.Factory {
    public final DefaultMediaSourceFactory factory;

    public MediaSourceBuilder(DataSource.Factory dataSourceFactory) {
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    public void setCallback(SourceCallback callback) {
        // Passes the callback in as the DRM session manager provider, which requires
        // SourceCallback to be one. A later setDrmSessionManagerProvider call replaces it.
        this.factory.setDrmSessionManagerProvider(callback);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        this.factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        this.factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return this.factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem item) {
        // Sources come from the inner factory, so they use whatever DRM provider and load error
        // policy were last set on it.
        return this.factory.createMediaSource(item);
    }
}
