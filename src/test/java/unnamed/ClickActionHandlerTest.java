/*
 * Drives ClickActionHandler with both kinds of target. Given a MenuHost, a clicked item either
 * starts the player with the item's value as its URL, or shows SettingsFragment in the content
 * frame, depending on the index. Given a shown PopupWindow and a PopupCallback, a click dismisses
 * the popup and reports the handler's index to the callback. Each click on a host is followed by
 * idling the main looper, so activity starts and fragment transactions have finished before the
 * checks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickActionHandlerTest {
    /**
     * JUnit makes a new test instance per test, so every test gets a freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    // Hidden keys are all "" at run time, so an item holds one value.
    private void click(String value, int index) {
        MenuHost host = new MenuHost();
        // The same activity serves as both the activity and the fragment host.
        host.activity = activity;
        host.fragmentHost = activity;
        HashMap<String, String> item = new HashMap<>();
        item.put("", value);
        // The kind is fixed at 2 for host clicks; the click is made with a null view.
        new ClickActionHandler(host, item, index, 2).onClick(null);
        // Fragment commits are posted to the main looper and would not be visible without idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemOpensThePlayerWithItsUrl() {
        click("http://localhost/live.m3u8", 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(sPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost/live.m3u8", intent.getDataString());
    }

    @Test
    public void settingsItemShowsTheFragmentWithItsArguments() {
        // Index 3 takes the settings branch, while index 0 above took the player branch.
        click("", 3);
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment's arguments carry the item's single value as a one-element string array.
        assertArrayEquals(new String[]{""}, fragment.requireArguments().getStringArray(""));
        // The settings branch starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void popupKindsReportTheirIndex() {
        for (int kind = 0; kind < 2; kind++) {
            PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
            // The popup must be showing for the dismissal check below to mean anything.
            popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
            int[] chosen = {-1};
            // Kinds 0 and 1 are tried with indices 5 and 6; in both cases the callback receives
            // the index the handler was built with.
            new ClickActionHandler(popup, (PopupCallback) (index, value) -> chosen[0] = index, 5 + kind, kind).onClick(null);
            assertFalse(popup.isShowing());
            assertEquals(5 + kind, chosen[0]);
        }
    }
}
