/*
 * Opens media3's track selection dialog, limited to video tracks, for the screen's player.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

// The quality (video track) choice of the player screen.
public final class PlaybackHelper {
    public final sPlayer player;

    public PlaybackHelper(sPlayer player) {
        this.player = player;
    }

    public void showTrackDialog() {
        // Does nothing while the screen has no player. The dialog's title is empty.
        if (this.player.player != null) {
            new TrackSelectionDialogBuilder(this.player, "", this.player.player, C.TRACK_TYPE_VIDEO).build().show();
        }
    }
}
