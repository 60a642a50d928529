/*
 * Keeps a context, loader settings and a thread-safe list of requests; the copy-on-write list lets
 * code iterate over it while other threads add or remove requests.
 */
package yads;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageLoader {
    public final Context context;
    public final LoaderSettings settings;
    public final CopyOnWriteArrayList<ImageRequest> requests = new CopyOnWriteArrayList<>();

    public ImageLoader(Context context, LoaderSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
