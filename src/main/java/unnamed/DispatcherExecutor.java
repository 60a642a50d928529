package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable r) {
        CoroutineDispatcher target = this.dispatcher;
        DispatcherDefault context = DispatcherDefault.INSTANCE;
        if (CoroutineDispatcherCheck.isDispatchNeeded(target, context)) {
            CoroutineDispatcherCheck.dispatch(this.dispatcher, context, r);
        } else {
            r.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
