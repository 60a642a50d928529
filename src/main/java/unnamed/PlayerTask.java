/*
 * Runnable whose kind selects one action on an sPlayer activity: dismissing the loading dialog,
 * restarting playback, refreshing the media URL before a restart, or starting the controller and
 * scheduling a retry. Kinds 4 and 5 rewrite sPlayer.mediaUrl using loaderHelper and then post a
 * new PlayerTask of kind 1 or 2 to MapReader.mainHandler to restart playback. Each restart calls
 * releasePlayer before startPlayback and then shows the progress bar.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public final class PlayerTask implements Runnable {

    public final int kind;
    public final sPlayer player;

    public PlayerTask(sPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.player.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.player.loadingDialog.dismiss();
                    return;
                }
                return;

            case 1:
                // Kinds 1 and 2 restart only while layoutBinding is set, whereas kind 3 restarts
                // unconditionally.
                if (this.player.layoutBinding != null) {
                    this.player.releasePlayer();
                    this.player.startPlayback();
                    this.player.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;

            case 2:
                if (this.player.layoutBinding != null) {
                    this.player.releasePlayer();
                    this.player.startPlayback();
                    this.player.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;

            case 3:
                this.player.releasePlayer();
                this.player.startPlayback();
                this.player.progressBar.setVisibility(View.VISIBLE);
                return;

            case 4:
                try {
                    String masterPlaylist = AppUtils.asString(ResultChain.of(this.player.loaderHelper.load(StringDecoder.decode(""), "")).get());
                    // Resolves the current mediaUrl against the trimmed text that was loaded.
                    sPlayer.mediaUrl = MediaUrls.resolve(this.player.loaderHelper, sPlayer.mediaUrl, masterPlaylist.trim());
                    this.player.requestParams.remove(StringDecoder.decode(""));
                } catch (Throwable th) {
                }
                // Any failure while loading or resolving is swallowed, and this restart is posted
                // either way, keeping the previous mediaUrl if it was not reassigned.
                MapReader.mainHandler.post(new PlayerTask(this.player, 1));
                return;

            case 5:
                try {
                    // Combines the loaded value with the current mediaUrl instead of resolving it
                    // against trimmed text as kind 4 does.
                    sPlayer.mediaUrl = UrlTools.combine(this.player.loaderHelper.load(StringDecoder.decode(""), ""), sPlayer.mediaUrl);
                    this.player.requestParams.remove(StringDecoder.decode(""));
                } catch (Throwable th) {
                }
                MapReader.mainHandler.post(new PlayerTask(this.player, 2));
                return;

            default:
                try {
                    // When the intent carries this extra, only the loading dialog is dismissed.
                    // Otherwise the dialog is shown, the controller helper is started and
                    // retryTask is scheduled.
                    if (this.player.getIntent().hasExtra(StringDecoder.decode(""))) {
                        Dialog loadingDialog = this.player.loadingDialog;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            this.player.loadingDialog.dismiss();
                        }
                    } else {
                        if (this.player.controllerHelper != null) {
                            Dialog loadingDialog = this.player.loadingDialog;
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                this.player.loadingDialog.show();
                            }
                            PlayerCallback callback = new PlayerCallback(this.player, 1);
                            this.player.controllerHelper.start(callback);
                        }
                        // retryTask is scheduled 5000 ms (5 s) later, even when controllerHelper
                        // is null.
                        MapReader.mainHandler.postDelayed(this.player.retryTask, 5000L);
                    }
                } catch (Throwable th) {
                }
                return;
        }
    }
}
