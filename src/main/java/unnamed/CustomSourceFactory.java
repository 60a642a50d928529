/*
 * Each createDataSource call builds a new HttpDataSource from the shared factory settings, passing
 * two fixed 8000 arguments and the two value arrays as given.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

// Hands out the app's own HttpDataSource, which rewrites urls with the two replace lists.
public final class CustomSourceFactory extends HttpSourceFactory {
    public String[] primaryValues;
    public String[] secondaryValues;

    @Override
    public DataSource createDataSource() {
        return new HttpDataSource(this.userAgent, 8000, 8000, this.allowRedirects, this.requestProperties, this.primaryValues, this.secondaryValues);
    }
}
