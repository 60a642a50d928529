/*
 * Builds a stock media3 DefaultHttpDataSource for each request, carrying over the user agent, the
 * redirect setting and a snapshot of the shared request properties.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class DefaultSourceFactory extends HttpSourceFactory {
    public final int kind;

    public DefaultSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        // A new Factory is made on every call, so the data sources returned share no factory
        // state.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(this.userAgent)
                .setAllowCrossProtocolRedirects(this.allowRedirects)
                .setDefaultRequestProperties(this.requestProperties.snapshot())
                .createDataSource();
    }
}
