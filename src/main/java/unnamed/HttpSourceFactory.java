/*
 * Base for http DataSource factories; subclasses create the sources, and this class only stores
 * the settings they read.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Map;

// An http DataSource factory: user agent, redirects across protocols and request headers.
public abstract class HttpSourceFactory implements DataSource.Factory {
    public String userAgent;
    public boolean allowRedirects;
    public final HeaderMap requestProperties = new HeaderMap(8);

    public final void setRequestHeaders(Map headers) {
        // Clearing first makes this a replacement, not a merge: headers set earlier and absent
        // from headers are dropped.
        this.requestProperties.values.clear();
        this.requestProperties.setAll(headers);
    }
}
