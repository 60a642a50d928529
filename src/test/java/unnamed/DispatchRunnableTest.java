/*
 * Runs DispatchRunnable ops directly, without idling a looper, and checks the result right after
 * run(), so each op checked here completes on the calling thread. Op 0 completes a future held in
 * a holder's target with a callable's result or its exception; ops 1, 4 and 9 deliver an event, a
 * task and an item to their handlers, in call order. Op 17 runs a Runnable and counts down a
 * latch, and op 18 marks a job service's job finished. The remaining ops pass their arguments on
 * to ad and analytics SDK types, and are checked only for not throwing. DispatchingFunction then
 * picks a listener callback by its third argument.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.F6;
import com.inmobi.media.G1;
import com.inmobi.media.Hb;
import com.inmobi.media.K6;
import com.inmobi.media.L0;
import com.inmobi.media.U0;
import com.inmobi.media.h2;
import com.inmobi.media.m9;
import com.inmobi.media.z8;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.internal.persistence.FilePreferences;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.RelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    private static void run(int op, Object target, Object argument) {
        new DispatchRunnable(op, target, argument).run();
    }

    @Test
    public void aCallablesResultOrFailureReachesItsFuture() throws Exception {
        // The op reads its future from the holder's target field, so a fresh TaskFuture is put
        // there before each run.
        AudioClock holder = new AudioClock();
        holder.target = new TaskFuture();
        run(0, (Callable) () -> "done", holder);
        // get() returns immediately because run() has already completed the future.
        assertEquals("done", ((TaskFuture) holder.target).get());
        holder.target = new TaskFuture();
        run(0, (Callable) () -> {
            throw new IOException("lost");
        }, holder);
        // A checked exception from the callable is not thrown out of run(); it completes the
        // future exceptionally instead.
        assertTrue(((TaskFuture) holder.target).isCompletedExceptionally());
    }

    @Test
    public void eventsTasksAndItemsReachTheirHandlers() {
        List<Object> seen = new ArrayList<>();
        run(1, new PendingEvent("event"), new EventDispatcher(seen::add));
        TimedRunner runner = new TimedRunner();
        run(4, runner, (PendingTask) () -> seen.add("task"));
        ItemEvent item = new ItemEvent();
        run(9, (ItemHandler) seen::add, item);
        // The list order shows that the three handlers ran one after another on this thread.
        assertEquals(Arrays.asList("event", "task", item), seen);
        // The runner records when it last ran a task, so a positive time proves the task went
        // through it.
        assertTrue(runner.lastRunTime > 0);
    }

    @Test
    public void sdkCallbacksAndFinishedJobsAreHandedOn() {
        boolean[] ran = {false};
        CountDownLatch latch = new CountDownLatch(1);
        run(17, (Runnable) () -> ran[0] = true, latch);
        assertTrue(ran[0]);
        // The latch reaching 0 shows the countdown follows the Runnable on the same call.
        assertEquals(0, latch.getCount());
        // setupService creates the service so its shadow can report whether the job was finished.
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(18, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        // the rest hand their arguments to the ad and analytics SDKs as they are
        run(5, new F6(), new m9());
        run(7, new FilePreferences(), new HashMap());
        run(8, new G1(), new RelativeLayout(service));
        run(12, (OneArgFunction) value -> value, new Hb());
        run(13, "image.png", new TemplateMarker() {
        });
        run(14, "image.png", (OneArgFunction) value -> value);
        run(15, new InMobiBanner(), (NoArgFunction) () -> null);
        // The target is null for this op, which receives only the error string.
        run(16, null, "error");
        run(19, new K6(), new h2());
        run(20, new z8(), new U0());
        run(21, new io.appmetrica.analytics.impl.L0(), new PluginErrorDetails());
        run(22, new LevelPlayNativeAd(), new IronSourceError());
    }

    @Test
    public void listenerEventsReachTheirListeners() {
        MediaTimeline timeline = new MediaTimeline();
        MediaItemDescriptor item = new MediaItemDescriptor();
        Object[] seen = new Object[4];
        // The anonymous subclass records what each callback receives; the constructor arguments
        // are left as shown.
        PlayerEventListener listener = new PlayerEventListener(null, 1) {
            @Override
            public void onTimelineChanged(MediaTimeline changed, int reason) {
                seen[0] = changed;
                seen[1] = reason;
            }

            @Override
            public void onMediaItemTransition(MediaItemDescriptor mediaItem, int reason) {
                seen[2] = mediaItem;
                seen[3] = reason;
            }
        };
        // Third argument 0 calls onTimelineChanged with the snapshot's timeline, and the second
        // argument, 4, is passed on as the reason.
        new DispatchingFunction(new PlaybackSnapshot(timeline), 4, 0).invoke(listener);
        // Third argument 2 calls onMediaItemTransition with the item, and the second argument, 3,
        // is passed on as the reason.
        new DispatchingFunction(item, 3, 2).invoke(listener);
        assertArrayEquals(new Object[] {timeline, 4, item, 3}, seen);
        yads.DeferredHolder holder = new yads.DeferredHolder();
        Object[] notified = new Object[2];
        // Third argument 3 hands the holder itself and the number 7 to a HolderListener.
        new DispatchingFunction(holder, 7, 3).invoke((yads.HolderListener) (value, number) -> {
            notified[0] = value;
            notified[1] = number;
        });
        assertSame(holder, notified[0]);
        assertEquals(7, notified[1]);
    }
}
