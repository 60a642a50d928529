/*
 * Executor that forwards each command according to kind. Kind 0 wraps the command in a
 * RunnableWrapper and hands it to a delegate Executor. Any other kind posts it unwrapped to the
 * handler of a delegate ExecutorHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object delegate;

    public ExecutorAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((Executor) this.delegate).execute(
                    new RunnableWrapper(command, 1)
                );
                return;
            default:
                ((ExecutorHolder) this.delegate).handler
                    .post(command);
        }
    }
}
