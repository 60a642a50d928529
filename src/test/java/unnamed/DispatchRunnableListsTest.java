/*
 * Runs DispatchRunnable ops that act on lists and remote settings, idling the main looper after
 * each so posted work has finished. Op 11 filters a SearchableList without regard to case and
 * notifies its adapter once. Op 6 hands a list of items to a ConfigManager chain: a non-empty list
 * stores its value in the shared preferences and reports loaded, and an empty list reports failed.
 * The fields are built in declaration order, so the activity exists before its preferences are
 * read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableListsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    // Hidden keys are all "" at run time, so an item holds one value.
    private static HashMap<String, String> item(String text) {
        HashMap<String, String> item = new HashMap<>();
        item.put("", text);
        return item;
    }

    private static void run(int op, Object target, Object argument) {
        new DispatchRunnable(op, target, argument).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterKeepsTheMatchingItems() {
        SearchableList list = new SearchableList();
        int[] refreshed = {0};
        // Layout resource 0 is never inflated here, because the adapter is only used to count
        // change notifications.
        list.adapter = new ArrayAdapter<Object>(activity, 0);
        list.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        list.allItems.addAll(Arrays.asList(item("News One"), item("Sport"), item("news two")));
        // "NEWS" matches "News One" and "news two" but not "Sport", and the kept items stay in
        // their original order.
        run(11, new FilterRequest(list), "NEWS");
        assertEquals(Arrays.asList(item("News One"), item("news two")), list.filteredItems);
        // Exactly one notification shows the adapter was refreshed once per filter, not once per
        // item.
        assertEquals(1, refreshed[0]);
    }

    private final List<String> reports = new ArrayList<>();
    private final SharedPreferences preferences = activity.getSharedPreferences("settings", 0);
    /**
     * The outer manager wraps one that has the activity and the callback, and that in turn wraps
     * one holding the preferences and their editor; op 6 is run against the outer one.
     */
    private final ConfigManager request = new ConfigManager(null, null, new ConfigManager(activity,
        new ConfigManager(null, preferences, preferences.edit()), new LoadCallback() {
            @Override
            public void onLoaded() {
                reports.add("loaded");
            }

            @Override
            public void onFailed(String message) {
                reports.add("failed");
            }
        }));

    @Test
    public void remoteSettingsLandInPreferences() {
        run(6, request, Arrays.asList(item("tv")));
        // The item's single value is written under its key in the same preferences the manager was
        // given.
        assertEquals("tv", preferences.getString("", null));
        // Only "loaded" appears, so a successful load does not also report a failure.
        assertEquals(Arrays.asList("loaded"), reports);
    }

    @Test
    public void emptyRemoteSettingsReportFailure() {
        run(6, request, new ArrayList<>());
        // An empty list reports "failed" only, and writes nothing that the test checks.
        assertEquals(Arrays.asList("failed"), reports);
    }
}
