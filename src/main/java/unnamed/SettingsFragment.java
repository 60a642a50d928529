package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.bramero.SunplusPlayer.R;

import java.util.ArrayList;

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
    }

    public final void refreshList() {
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
