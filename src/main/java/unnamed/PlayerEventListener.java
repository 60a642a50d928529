/*
 * Updates the player screen's views from player callbacks. Buffering shows the progress bar; ready
 * hides it and the artwork and refreshes the settings button. An error hides the bar and shows the
 * error's code name in a long toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public class PlayerEventListener implements Player.Listener {
    public final sPlayer player;
    public final int kind;

    public PlayerEventListener(sPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // STATE_IDLE and STATE_ENDED change nothing here.
        if (state == Player.STATE_BUFFERING) {
            this.player.progressBar.setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_READY) {
            this.player.progressBar.setVisibility(View.GONE);
            this.player.artworkView.setVisibility(View.GONE);
            this.player.updateSettingsButton();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        this.player.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.player, error.getErrorCodeName(), Toast.LENGTH_LONG).show();
    }

    public void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    public void onMediaItemTransition(MediaItemDescriptor mediaItem, int reason) {
    }
}
