/*
 * Opens an HTTP connection to the stored URL with the stored headers and fixed eight-second
 * timeouts, and sends the request before returning.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class UrlRequest {
    public String url;
    public HashMap headers = new HashMap();

    // A GET with the headers, following redirects.
    public HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        // Keys and values are turned into strings, so any object type works, but a null key or
        // value throws NullPointerException.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.headers.entrySet()) {
            connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
        }
        // Reading the response code sends the request now, so connection and server errors surface
        // here as IOException.
        connection.getResponseCode();
        return connection;
    }
}
