/*
 * Builds a media3 DefaultBandwidthMeter from starting bitrates given per network type, and
 * forwards every BandwidthMeter call to it, so the player sees the default meter's estimates and
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Map;

// A bandwidth meter starting from the given bitrate estimate per network type (C.TIME_UNSET keeps the default).
public final class BitrateMeter implements BandwidthMeter {
    public final DefaultBandwidthMeter meter;

    /**
     * Keys are network type constants and values are bitrates in bits per second, which is what
     * setInitialBitrateEstimate takes.
     */
    public BitrateMeter(Context context, Map<Integer, Long> initialEstimates) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
        for (Map.Entry<Integer, Long> entry : initialEstimates.entrySet()) {
            // For example, {wifi: TIME_UNSET, 4G: 2000000} overrides only 4G; a null value throws
            // NullPointerException when it is unboxed for this comparison.
            if (entry.getValue() != C.TIME_UNSET) {
                builder.setInitialBitrateEstimate(entry.getKey(), entry.getValue());
            }
        }
        this.meter = builder.build();
    }

    @Override
    public long getBitrateEstimate() {
        // The estimate comes from the wrapped meter, which starts at the initial values and then
        // updates from observed transfers.
        return this.meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        // Data sources must report their transfers to this listener, or the estimate never moves
        // off its initial value.
        return this.meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler handler, EventListener listener) {
        this.meter.addEventListener(handler, listener);
    }

    @Override
    public void removeEventListener(EventListener listener) {
        this.meter.removeEventListener(listener);
    }
}
