/*
 * Robolectric tests that build the player, playlist and metrics classes directly, set their public
 * fields by hand, run one DispatchRunnable or DispatchingFunction at once and then check the
 * resulting state and what listeners heard. The playback tests preset pendingUpdates because the
 * tests expect an update to apply only when it is the last one pending. One test swaps
 * PlaybackSession for RecordingSession, which keeps reported events in a static list so the test
 * can read them afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class EngineEventsTest {
    /**
     * Every test state uses period "p". That is why the timelines below register their offset
     * under that key.
     */
    static PlaybackState state(MediaTimeline timeline, long positionUs) {
        return new PlaybackState(timeline, new PeriodId("p", -1), positionUs, 0, null);
    }

    @Test
    public void updateAppliesStateWithMovedPosition() {
        MediaTimeline source = new MediaTimeline();
        source.offsetsUs.put("p", 1000L);
        // The engine starts with a CompositeTimeline wrapping the source. The test expects the
        // holder to receive the unwrapped source afterwards.
        PlayerEngine engine = new PlayerEngine(state(new CompositeTimeline(source), 0));
        SourceHolder holder = new SourceHolder();
        engine.holders.add(holder);
        // With one update pending, this dispatch is the last one and is expected to apply. Compare
        // the next test, which starts at 2.
        engine.pendingUpdates = 1;
        ArrayList heard = new ArrayList();
        engine.listeners.add(new PlayerEventListener(null, 0) {
            @Override
            public void onTimelineChanged(MediaTimeline timeline, int reason) {
                heard.add(reason);
            }
        });
        PlaybackState next = state(new CompositeTimeline(source), 500);
        // The listener is expected to hear reason 1 exactly once, and the engine is expected to
        // take the new state.
        new DispatchRunnable(2, engine, new PlaybackUpdate(next, 1, true, 2, false, 0)).run();
        assertEquals(Arrays.asList(1), heard);
        assertSame(next, engine.state);
        // The expected position is the new state's 500 plus the 1000 offset registered for period
        // "p", which gives 1500.
        assertEquals(1500, engine.positionUs);
        assertSame(source, holder.timeline);
    }

    @Test
    public void updateLeavingUpdatesPendingAppliesNothing() {
        PlaybackState first = state(new MediaTimeline(), 0);
        PlayerEngine engine = new PlayerEngine(first);
        engine.pendingUpdates = 2;
        // With two updates pending, this dispatch only lowers the count to 1. The first state
        // stays in place.
        new DispatchRunnable(2, engine, new PlaybackUpdate(state(new MediaTimeline(), 9), 1, true, 2, false, 0)).run();
        assertSame(first, engine.state);
        assertEquals(1, engine.pendingUpdates);
    }

    @Test
    public void emptiedTimelineResetsMaskingAndTellsListeners() {
        TimelineData full = new TimelineData();
        full.offsetsUs.put("p", 0L);
        PlayerController controller = new PlayerController(new PlayerState(full, new PeriodKey("p", -1), 0, 0, null));
        // Masking values are preset so the test can see the emptied timeline reset them to -1 and
        // 0.
        controller.maskingIndex = 3;
        controller.maskingPositionMs = 40;
        controller.pendingUpdates = 1;
        ArrayList heard = new ArrayList();
        controller.listeners.add((MediaTransitionListener) (item, reason) -> heard.add(reason));
        PlayerState emptied = new PlayerState(new TimelineData(), new PeriodKey("p", -1), 0, 0, new MediaItemRef());
        // The new state has an empty timeline and a media item. The listener is expected to
        // receive reason 4 from the update.
        new DispatchRunnable(3, controller, new StateUpdate(emptied, 1, true, 4)).run();
        assertEquals(-1, controller.maskingIndex);
        assertEquals(0, controller.maskingPositionMs);
        assertSame(emptied, controller.state);
        assertEquals(4, heard.get(0));
    }

    @Test
    public void listenerEventReachesListenerWithReason() {
        MediaItemRef item = new MediaItemRef();
        Object[] heard = new Object[2];
        // The function holds the item and reason 5 and passes both to the listener it is invoked
        // with.
        new DispatchingFunction(item, 5, 1).invoke((MediaTransitionListener) (mediaItem, reason) -> {
            heard[0] = mediaItem;
            heard[1] = reason;
        });
        assertSame(item, heard[0]);
        assertEquals(5, heard[1]);
    }

    @Test
    public void playlistReloadReachesItsBundle() {
        PlaylistTracker owner = new PlaylistTracker();
        owner.registry = new PlaylistTracker();
        PlaylistBundle bundle = new PlaylistBundle();
        Uri uri = Uri.parse("http://127.0.0.1/a.m3u8");
        owner.registry.entries.put(uri, bundle);
        PlaylistTracker tracker = new PlaylistTracker();
        tracker.owner = owner;
        // The tracker reaches the bundle through owner.registry, keyed by the URI. Running the
        // entry is expected to mark that bundle for reload.
        new DispatchRunnable(10, new PlaylistLoader(tracker), new PlaylistEntry(uri)).run();
        assertTrue(bundle.reloadPending);
    }

    // Keeps what a playback session is given.
    @Implements(PlaybackSession.class)
    public static class RecordingSession {
        /**
         * The list is static so the test can read the events that Robolectric routes through this
         * shadow rather than the real session.
         */
        static final ArrayList reported = new ArrayList();

        @Implementation
        protected void reportTrackChangeEvent(TrackChangeEvent event) {
            reported.add(event);
        }

        @Implementation
        protected void reportNetworkEvent(NetworkEvent event) {
            reported.add(event);
        }
    }

    @Test
    @Config(shadows = RecordingSession.class)
    public void metricsEventsReachTheReporter() {
        // The session comes from the platform MediaMetricsManager, so its report calls land in
        // RecordingSession while the shadow is configured.
        MetricsReporter reporter = new MetricsReporter(RuntimeEnvironment.getApplication().getSystemService(MediaMetricsManager.class).createPlaybackSession());
        TrackChangeEvent trackChange = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO).build();
        NetworkEvent network = new NetworkEvent.Builder().build();
        // The two dispatches are expected to report in the order they run.
        new DispatchRunnable(28, reporter, trackChange).run();
        new DispatchRunnable(29, reporter, network).run();
        assertEquals(Arrays.asList(trackChange, network), RecordingSession.reported);
    }
}
