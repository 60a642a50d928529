/*
 * handler is bound to the main looper, so work posted to it runs on the UI thread, where adapter
 * may be touched.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import java.util.ArrayList;

// A list of items (HashMaps) shown through adapter, with the part of it that a FilterRequest keeps.
public final class SearchableList {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BaseAdapter adapter;
}
