/*
 * Checks which thread each executor wrapper runs its task on, by having the task record its own
 * thread name. The single worker thread has a fixed name so results can be compared as strings,
 * and it is shut down after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> new Thread(task, "worker"));

    @After
    public void stop() {
        worker.shutdown();
    }

    /**
     * Runs one task and waits up to five seconds for its thread name. On timeout it returns null,
     * so the comparison fails instead of hanging.
     */
    private static String threadOf(Executor executor) throws InterruptedException {
        LinkedBlockingQueue<String> names = new LinkedBlockingQueue<>();
        executor.execute(() -> names.add(Thread.currentThread().getName()));
        return names.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void adapterRunsOnTheDelegateOrTheHandlerThread() throws InterruptedException {
        HandlerThread thread = new HandlerThread("handler");
        thread.start();
        // The tests expect mode 0 to run on the wrapped executor and mode 1 on the handler's
        // looper thread.
        assertEquals("worker", threadOf(new ExecutorAdapter(worker, 0)));
        assertEquals("handler", threadOf(new ExecutorAdapter(new ExecutorHolder(new Handler(thread.getLooper())), 1)));
        thread.quit();
    }

    @Test
    public void dispatcherExecutorDispatchesOnlyWhenNeeded() throws InterruptedException {
        assertEquals("worker", threadOf(new DispatcherExecutor(ExecutorsKt.from((Executor) worker))));
        // An unconfined dispatcher is expected to run the task at once on the calling thread, with
        // no dispatch to another thread.
        assertEquals(Thread.currentThread().getName(), threadOf(new DispatcherExecutor(Dispatchers.getUnconfined())));
    }
}
