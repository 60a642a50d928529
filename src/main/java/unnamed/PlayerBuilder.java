/*
 * Collects player settings and builds one PlayerImpl from them. Each setter, and build itself,
 * passes !built to TextRunSink.checkState. build sets built before constructing the player, so a
 * second build or a later setter fails that check.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilder {
    public final Context context;
    public RenderersFactory renderers;
    public MediaSource.Factory mediaSourceFactory;
    public BandwidthMeter bandwidthMeter;
    /**
     * One value drives both the seek back and seek forward increments. It starts at media3's
     * default forward increment.
     */
    public long seekIncrementMs = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    /**
     * Stays false until applyDefaults runs.
     */
    public boolean handleAudioBecomingNoisy;
    /**
     * 0 means no wake lock until applyOptions picks network wake mode.
     */
    public int wakeMode;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public void setRenderers(RenderersFactory renderers) {
        TextRunSink.checkState(!this.built);
        this.renderers = renderers;
    }

    public void setMediaSourceFactory(MediaSource.Factory factory) {
        TextRunSink.checkState(!this.built);
        this.mediaSourceFactory = factory;
    }

    public void setBandwidthMeter(BandwidthMeter meter) {
        TextRunSink.checkState(!this.built);
        this.bandwidthMeter = meter;
    }

    // Pause when headphones are unplugged.
    public void applyDefaults() {
        TextRunSink.checkState(!this.built);
        this.handleAudioBecomingNoisy = true;
    }

    // Keep wifi and cpu awake while a stream plays.
    public void applyOptions() {
        TextRunSink.checkState(!this.built);
        this.wakeMode = C.WAKE_MODE_NETWORK;
    }

    public PlayerImpl build() {
        TextRunSink.checkState(!this.built);
        this.built = true;
        // Fields are read only here, so changing them after build has no effect on the player.
        return new PlayerImpl(new SimpleExoPlayer.Builder(this.context, this.renderers)
                .setMediaSourceFactory(this.mediaSourceFactory)
                .setBandwidthMeter(this.bandwidthMeter)
                .setSeekBackIncrementMs(this.seekIncrementMs)
                .setSeekForwardIncrementMs(this.seekIncrementMs)
                .setHandleAudioBecomingNoisy(this.handleAudioBecomingNoisy)
                .setWakeMode(this.wakeMode));
    }
}
