/*
 * Loads a list of settings items from a url on a background thread and shows it filtered by a
 * search field. onViewCreated binds the list to filteredItems, fetches with fetchList off the main
 * thread and posts the result to handler, so SettingsLoader runs on the UI thread. Each edit in
 * the search field clears filteredItems and runs SettingsSearch at once. refreshList must follow
 * any change to filteredItems for the list to redraw.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.bramero.SunplusPlayer.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

// The settings page: a list of items (HashMaps) that a SettingsLoader fills and a SettingsSearch filters.
public class SettingsFragment extends Fragment {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View progressView;
    public ListView listView;

    public SettingsFragment() {
        super(R.layout.settings_page);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        progressView = view.findViewById(R.id.progressBar);
        listView = view.findViewById(android.R.id.list);
        // shows each item's text, the one a search matches
        listView.setAdapter(new SimpleAdapter(getContext(), filteredItems, android.R.layout.simple_list_item_1,
            new String[]{StringDecoder.decode("")}, new int[]{android.R.id.text1}));
        AudioClock holder = new AudioClock();
        holder.target = this;
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        String url = requireArguments().getString(StringDecoder.decode(""));
        // fetchList runs on the new thread before post is called, so only the finished list, or
        // null on failure, crosses to the main thread.
        new Thread(() -> handler.post(new DispatchRunnable(26, new SettingsLoader(holder), fetchList(url)))).start();
        ((EditText) view.findViewById(R.id.search_field)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Cleared before the search runs, so the search starts from an empty
                // filteredItems.
                filteredItems.clear();
                new DispatchRunnable(25, new SettingsSearch(SettingsFragment.this), text.toString()).run();
            }
        });
    }

    // The items that the url answers with; null when the fetch or the parse fails.
    public static ArrayList fetchList(String url) {
        try {
            UrlRequest request = new UrlRequest();
            request.url = url;
            // The \A delimiter matches only at the very start, so next returns the whole body as
            // one token; stream and scanner both close when the block exits.
            try (InputStream stream = request.open().getInputStream(); Scanner scanner = new Scanner(stream).useDelimiter("\\A")) {
                return MapReader.parseList(scanner.next());
            }
        } catch (Exception exception) {
            // Also reached when the body is empty, since next then throws NoSuchElementException.
            return null;
        }
    }

    public final void refreshList() {
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
