/*
 * Performs one request on whatever thread runs it and passes the trimmed body text to the
 * callback. The constructor copies the headers into the request and adds the user agent; run opens
 * the connection, reads the whole stream and always reports, with null on any exception.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Scanner;

// Reads the stream url that a page answers with; null when it fails.
public final class FetchTask implements Runnable {
    public final UrlRequest request = new UrlRequest();
    public final PlayerCallback callback;
    public final int kind;

    public FetchTask(String url, HashMap headers, String userAgent, PlayerCallback callback, int kind) {
        this.request.url = url;
        this.request.headers.putAll(headers);
        // A null or empty agent leaves any User-Agent from headers untouched; a non-empty one
        // overrides it because it is put after putAll.
        if (userAgent != null && !userAgent.isEmpty()) {
            this.request.headers.put("User-Agent", userAgent);
        }
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String result = null;
        try {
            HttpURLConnection connection = this.request.open();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body gives null.
            try (InputStream stream = connection.getInputStream(); Scanner scanner = new Scanner(stream).useDelimiter("\\A")) {
                result = scanner.hasNext() ? scanner.next().trim() : null;
            }
        } catch (Exception exception) {
        }
        // Reached on success and on failure alike, so the callback is called exactly once per run.
        this.callback.onResult(result);
    }
}
