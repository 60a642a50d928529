/*
 * Holds one PlaybackSession and forwards track change and network events to it. The methods are
 * static and take the reporter as their first argument.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

// Reports the player's events to the platform's media metrics session.
public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }

    public static void onTrackChanged(MetricsReporter reporter, TrackChangeEvent event) {
        // android.media.metrics exists only from API 31, so these calls need that level.
        reporter.session.reportTrackChangeEvent(event);
    }

    public static void onNetworkEvent(MetricsReporter reporter, NetworkEvent event) {
        reporter.session.reportNetworkEvent(event);
    }
}
