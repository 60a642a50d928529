/*
 * Coroutine exception handler that passes a failed load's error to the current thread's
 * uncaught-exception handler, but only while the lifecycle is alive; otherwise the error is
 * dropped without a trace.
 */
package yads;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoaderLifecycle lifecycle;

    public LoaderExceptionHandler(LoaderLifecycle lifecycle) {
        super(CoroutineExceptionHandler.Key);
        this.lifecycle = lifecycle;
    }

    // A failed load matters only while its screen lives; then it fails like any uncaught error.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (lifecycle.isAlive()) {
            Thread thread = Thread.currentThread();
            // When no handler is set, getUncaughtExceptionHandler returns the thread's group, so
            // the call has a target on a live thread.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
        }
    }
}
