/*
 * Adapts a coroutine dispatcher to the Executor interface. Each runnable is dispatched when the
 * dispatcher says dispatch is needed; otherwise it runs at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable r) {
        // The empty context means the dispatch decision rests only on the dispatcher itself.
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (this.dispatcher.isDispatchNeeded(context)) {
            this.dispatcher.dispatch(context, r);
        } else {
            r.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
