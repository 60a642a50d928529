/*
 * Robolectric tests of the player screen's controls and state. Every control must exist and each
 * click must have its effect, track limits must survive recreation, and pausing must store the
 * position. A player taken back from the floating session must bring its server list. Each test
 * opens the screen on a served wav file through the test kit and waits for the player before
 * acting on it.
 */
package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import unnamed.FloatingSession;
import unnamed.PlayerImpl;
import unnamed.TrackParams;
import unnamed.TrackParamsBuilder;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    @Test
    public void opensWithEveryControlAndEachClickRunsItsHandler() throws Exception {
        sPlayer screen = PlayerTestKit.open(PlayerTestKit.serve() + "a.wav");
        // These views are only checked for being non-null; the clicks below test what they do.
        for (View control : new View[]{screen.fullscreenButton, screen.ratioButton, screen.pipButton, screen.settingsButton,
                screen.castButton, screen.castButton2, screen.subtitleButton, screen.exoSettingsButton, screen.backView,
                screen.serversContainer, screen.webView, screen.progressBar, screen.artworkView}) {
            assertNotNull(control);
        }
        PlayerTestKit.waitFor(() -> screen.player != null);
        screen.ratioButton.performClick();
        assertEquals(1, screen.playerView.getResizeMode());
        screen.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, screen.getRequestedOrientation());
        screen.castButton.performClick();
        // Cast opens a chooser, and the intent it wraps must ask for any video type.
        assertEquals("video/*", ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        screen.castButton2.performClick();
        // The second cast button wraps an intent whose data is the current media URL.
        assertEquals(Uri.parse(sPlayer.mediaUrl), ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        screen.pipButton.performClick();
        // Picture-in-picture is only checked to start some activity, not which one.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        screen.settingsButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The loading dialog is shown by hand so that its cancel button can be clicked, and that
        // click must dismiss it.
        screen.loadingDialog.show();
        screen.loadingDialog.findViewById(R.id.cancel).performClick();
        assertFalse(screen.loadingDialog.isShowing());
        // Back comes last because it finishes the screen.
        screen.backView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recreatedScreenKeepsTrackParametersAndPauseKeepsPosition() throws Exception {
        sPlayer screen = PlayerTestKit.open(PlayerTestKit.serve() + "a.wav");
        PlayerTestKit.waitFor(() -> screen.player != null);
        TrackParamsBuilder builder = new TrackParamsBuilder();
        // Only this one limit differs from the defaults, so 1280 after recreation can only come
        // from the saved and restored parameters.
        builder.maxVideoWidth = 1280;
        ((PlayerImpl) screen.player).setTrackParams(new TrackParams(builder));
        // Recreation goes through saved state, and both the screen's parameter field and the new
        // player's track selection must show 1280.
        sPlayer recreated = PlayerTestKit.controller.recreate().get();
        assertEquals(1280, recreated.playerParams.maxVideoWidth);
        PlayerTestKit.waitFor(() -> recreated.player != null);
        assertEquals(1280, recreated.player.getTrackSelectionParameters().maxVideoWidth);
        recreated.player.seekTo(300);
        // Pausing the activity must store the player's position, which is 300 after the seek.
        PlayerTestKit.controller.pause();
        assertEquals(300, recreated.savedPosition);
    }

    @Test
    public void playerTakenBackFromTheFloatingSessionKeepsItsServers() throws Exception {
        String base = PlayerTestKit.serve();
        sPlayer screen = PlayerTestKit.open(base + "a.wav");
        PlayerTestKit.waitFor(() -> screen.player != null);
        // The shared session is filled as if the player had moved to a floating window: the same
        // player and parameters, and two servers with the second one selected.
        FloatingSession session = FloatingSession.get();
        session.player = screen.player;
        session.params = screen.playerParams;
        session.urls = new String[0];
        session.userAgent = "";
        session.servers.add(new HashMap<>(Collections.singletonMap("", base + "b.wav")));
        session.servers.add(new HashMap<>(Collections.singletonMap("", base + "c.wav")));
        // Index 1 selects the second server, so after startPlayback the media URL must be c.wav,
        // not the a.wav the screen opened with.
        session.serverIndex = 1;
        screen.startPlayback();
        assertEquals(2, screen.servers.size());
        assertEquals(2, screen.serversContainer.getChildCount());
        assertEquals(base + "c.wav", sPlayer.mediaUrl);
    }
}
