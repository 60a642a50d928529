/*
 * Each call starts a new thread running FetchTask and returns at once without waiting for it.
 */
package unnamed;

import java.util.HashMap;

// Asks the server's page for the stream url, off the main thread.
public final class ServerResolver {
    public void resolve(String url, String resolverKey, String userAgent, HashMap headers, int serverIndex, PlayerCallback callback) {
        new Thread(new FetchTask(url, headers, userAgent, callback, 2)).start();
    }
}
