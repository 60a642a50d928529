/*
 * Cancellation flag; it is volatile, so a cancel made on one thread is seen by other threads.
 */
package yads;

public final class ImageRequest {
    public volatile boolean cancelled;

    public final void cancel() {
        cancelled = true;
    }
}
