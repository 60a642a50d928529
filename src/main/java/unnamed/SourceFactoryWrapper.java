/*
 * Builds Media3 DefaultDataSource instances on top of the given http factory; each
 * createDataSource call returns a new instance, so one factory serves many loads.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

// Local files, assets and content uris are read directly, everything else through the http factory.
public final class SourceFactoryWrapper implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public SourceFactoryWrapper(Context context, HttpSourceFactory httpFactory) {
        this.factory = new DefaultDataSource.Factory(context, httpFactory);
    }

    @Override
    public DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
