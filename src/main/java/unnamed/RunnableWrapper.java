/*
 * Hands run on to the wrapped runnable depending on kind.
 */
package unnamed;

public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 1 runs the wrapped runnable; any other kind makes run do nothing.
        switch (kind) {
            case 1:
                runnable.run();
        }
    }
}
