/*
 * Runs under Robolectric to check that ImageLoaderHost.release cancels every ImageRequest in its
 * loader's list, empties that list and leaves the host's coroutine scope inactive.
 */
package yads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHostTest {

    @Test
    public void releaseCancelsEveryRequestAndTheScope() {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoaderHost host = new ImageLoaderHost(context, new LoaderSettings(context));
        ImageRequest first = new ImageRequest();
        ImageRequest second = new ImageRequest();
        // Requests go straight into the list, so no image is loaded; two of them show that release
        // handles more than one.
        host.loader.requests.add(first);
        host.loader.requests.add(second);
        host.release();
        assertTrue(first.cancelled && second.cancelled);
        assertTrue(host.loader.requests.isEmpty());
        assertFalse(CoroutineScopeKt.isActive(host.scope));
    }
}
