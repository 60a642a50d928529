/*
 * One callback object for the player screen, where kind picks what run does. The same class also
 * serves as the controller visibility listener, the picture-in-picture listener and the consent
 * success listener; those methods ignore kind. onResult stores a string and posts this object to
 * MapReader.mainHandler, so run reads it later on that handler's thread.
 */
package unnamed;

import android.view.View;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.media3.ui.PlayerView;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;
import com.google.android.ump.ConsentInformation;

public final class PlayerCallback implements Runnable, PlayerView.ControllerVisibilityListener, Consumer<PictureInPictureModeChangedInfo>, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final sPlayer player;
    public final int kind;
    /**
     * Written by onResult and read by run. A second onResult before the post runs replaces the
     * first value.
     */
    public String result;

    public PlayerCallback(sPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    // A resolve step's answer (null when it failed), taken on the main thread.
    public void onResult(String result) {
        this.result = result;
        MapReader.mainHandler.post(this);
    }

    @Override
    public void run() {
        // Kinds not listed, such as 2, 4, 5 or 8, do nothing in run.
        switch (this.kind) {
            case 0:
                this.player.progressBar.setVisibility(View.GONE);
                return;
            case 1:
                // Kind 1 removes any pending post of retryTask before running it now, so it does
                // not run twice.
                MapReader.mainHandler.removeCallbacks(this.player.retryTask);
                this.player.retryTask.run();
                return;
            case 3:
            case 6:
            case 7:
                // Kinds 3, 6 and 7 switch mediaUrl only for a non-empty result. A null or empty
                // result restarts playback with the old url.
                if (this.result != null && !this.result.isEmpty()) {
                    sPlayer.mediaUrl = this.result;
                }
                // The current player is released before startPlayback runs, so playback restarts
                // from mediaUrl.
                this.player.releasePlayer();
                this.player.startPlayback();
                return;
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // kind 4: the server row and back button come and go with the controller
        this.player.serversContainer.setVisibility(visibility);
        this.player.backView.setVisibility(visibility);
        // Showing the controller leaves immersive mode alone; any other visibility turns it back
        // on.
        if (visibility != View.VISIBLE) {
            this.player.setImmersiveMode();
        }
    }

    @Override
    public void accept(PictureInPictureModeChangedInfo info) {
        // kind 8: no controls in the picture-in-picture window
        this.player.playerView.setUseController(!info.isInPictureInPictureMode());
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // kind 2: consent info is up to date, no form to show
    }
}
