/*
 * Shows SettingsFragment in a bare activity and checks the list it fills from the URL in its
 * arguments. A loopback HTTP server returns a three-item JSON array. show waits for the fragment's
 * progress view to hide, then the test counts adapter items before and after typing into the
 * search field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bramero.SunplusPlayer.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    // Shows the page with these arguments, as a settings item's click does, and waits until its load has ended.
    private static SettingsFragment show(Bundle arguments) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(arguments);
        FragmentNavigator.show(activity, fragment);
        // Loops at most 500 times, about five seconds in all. Each pass drains the main looper so
        // posted results run, then sleeps so background loading can progress. It stops once the
        // progress view exists and is no longer visible.
        for (int tries = 0; tries < 500 && (fragment.progressView == null || fragment.progressView.getVisibility() == View.VISIBLE); tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails here if loading did not finish in time.
        assertEquals(View.GONE, fragment.progressView.getVisibility());
        return fragment;
    }

    @Test
    public void loadsTheListFromItsUrlAndTheSearchFieldFiltersIt() throws Exception {
        byte[] body = "[{\"\": \"News\"}, {\"\": \"Sports\"}, {\"\": \"Sport extra\"}]".getBytes();
        // Port 0 picks a free port, and every path gets the same body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Bundle arguments = new Bundle();
        arguments.putString("", "http://127.0.0.1:" + server.getAddress().getPort() + "/list.json");
        SettingsFragment fragment = show(arguments);
        // The server can stop here because the list has already been loaded.
        server.stop(0);
        assertEquals(3, fragment.listView.getAdapter().getCount());
        ((EditText) fragment.requireView().findViewById(R.id.search_field)).setText("sport");
        // Typing "sport" is expected to keep Sports and Sport extra, so the match ignores case.
        // The looper is drained so the filter result is applied before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.listView.getAdapter().getCount());
    }

    @Test
    public void argumentsWithoutAUrlEndWithAnEmptyList() throws Exception {
        // With no URL, loading still ends and is expected to leave the list empty.
        assertEquals(0, show(new Bundle()).listView.getAdapter().getCount());
    }
}
