/*
 * Robolectric tests that drive the player screen through the shared test kit. A local server
 * serves wav files and records the requested paths, the screen is opened with a view intent, and
 * each test polls until the player reaches the state it checks. The tests cover a direct URL, a
 * JSON list of servers shown as buttons with switching between them, and a port where nothing
 * listens, which must end in an error and a toast.
 */
package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayStreamTest {

    @Test
    public void viewIntentRequestsAndPreparesTheUrl() throws Exception {
        String url = PlayerTestKit.serve() + "a.wav";
        sPlayer screen = PlayerTestKit.open(url);
        // A duration of 1000 only appears once the file has been fetched and prepared, so the wait
        // also proves that loading finished.
        PlayerTestKit.waitFor(() -> screen.player != null && screen.player.getDuration() == 1000);
        assertTrue(PlayerTestKit.requests.contains("/a.wav"));
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void serverListShowsButtonsAndSwitches() throws Exception {
        String base = PlayerTestKit.serve();
        // The extra holds a JSON array with one object per server, the URL under the empty key, so
        // two entries must give two server rows.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("", "[{\"\":\"" + base + "b.wav\"},{\"\":\"" + base + "c.wav\"}]");
        sPlayer screen = PlayerTestKit.open(intent);
        assertEquals(2, screen.serversContainer.getChildCount());
        PlayerTestKit.waitFor(() -> playing(screen, "b.wav"));
        ((ViewGroup) screen.serversContainer.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(1, screen.currentServerIndex);
        PlayerTestKit.waitFor(() -> playing(screen, "c.wav"));
    }

    private static boolean playing(sPlayer screen, String name) {
        return screen.player != null && screen.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith(name);
    }

    @Test
    public void unreachableUrlEndsInTheErrorPath() throws Exception {
        int port;
        // Binding to port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the request to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        sPlayer screen = PlayerTestKit.open("http://127.0.0.1:" + port + "/gone.wav");
        PlayerTestKit.waitFor(() -> screen.player != null && screen.player.getPlayerError() != null);
        // Even on failure, the progress bar must be hidden and a toast shown.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
