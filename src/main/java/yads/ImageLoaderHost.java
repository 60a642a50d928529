/*
 * Builds an image loader on the application context together with a coroutine scope on the IO
 * dispatcher, and tears both down in release.
 */
package yads;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

public final class ImageLoaderHost {
    public final CoroutineScope scope;
    public final Context appContext;
    public final ImageLoader loader;
    public final LoaderSettings settings;

    public ImageLoaderHost(Context context, LoaderSettings settings) {
        DefaultOptions defaults = LoaderDefaults.standard;
        // The loader receives this application context rather than the context passed in.
        Context applicationContext = context.getApplicationContext();

        LoaderSettings configuredSettings = settings;
        Context baseContext = configuredSettings.context;
        // The lifecycle comes from the settings' context and feeds the exception handler attached
        // to the scope.
        LoaderLifecycle lifecycle = LifecycleProvider.obtain(baseContext, baseContext);

        LoaderExceptionHandler exceptionHandler = new LoaderExceptionHandler(lifecycle);
        // A new parentless job means cancelling this scope stops only coroutines started in it;
        // uncaught failures go to the handler.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(new JobImpl(null).plus(Dispatchers.getIO()).plus(exceptionHandler));

        ImageLoader loader = new ImageLoader(applicationContext, configuredSettings);

        this.settings = configuredSettings;
        this.appContext = applicationContext;
        this.scope = scope;
        this.loader = loader;
    }

    public final void release() {
        ImageLoader loader = this.loader;
        for (ImageRequest request : loader.requests) {
            request.cancel();
        }
        // Cleared only after every request is cancelled, so none is dropped uncancelled.
        loader.requests.clear();
        // After this the scope's job is cancelled, so coroutines launched in it are cancelled at
        // once.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
