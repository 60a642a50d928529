/*
 * Runs the request on the calling thread, so run blocks, and the callback runs on that same
 * thread.
 */
package unnamed;

import java.net.HttpURLConnection;

// Finds where the url ends up after redirects; null when it cannot be reached.
public final class ResolveTask implements Runnable {
    public final UrlRequest request;
    public final PlayerCallback callback;
    public final int kind;

    public ResolveTask(UrlRequest request, PlayerCallback callback, int kind) {
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Stays null if open or getURL throws, since every exception is caught and dropped.
        String result = null;
        try {
            HttpURLConnection connection = this.request.open();
            result = connection.getURL().toString();
            connection.disconnect();
        } catch (Exception exception) {
        }
        // Reached on success and failure alike, so callback gets exactly one call per run.
        this.callback.onResult(result);
    }
}
