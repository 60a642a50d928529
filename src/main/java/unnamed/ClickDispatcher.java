/*
 * One click listener that serves two screens, chosen by kind: kind 18 buys the product selected on
 * the Subscriptions screen, and kind 26 routes taps on sPlayer's controller buttons by view ID.
 * owner is cast to the screen that the kind expects, so a listener built with a mismatched owner
 * throws ClassCastException on its first click.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import com.bramero.SunplusPlayer.R;
import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;
import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 18: {
                Subscriptions activity = (Subscriptions) this.owner;
                // Does nothing until the adapter exists and products are loaded; the adapter's
                // selected index picks the product ID that is passed to launchPurchase.
                if (activity.listAdapter != null && !activity.productList.isEmpty()) {
                    activity.billingClient.launchPurchase(activity, (String) activity.productList.get(activity.listAdapter.selected));
                }
                return;
            }
            case 26:
                sPlayer player = (sPlayer) this.owner;
                // Several buttons share kind 26, so the view's own ID decides the action.
                int id = view.getId();
                if (id == R.id.player_back) {
                    // Goes through the dispatcher rather than calling finish, so any registered
                    // back callbacks run.
                    player.getOnBackPressedDispatcher().onBackPressed();
                } else if (id == R.id.player_controller_settings) {
                    player.playbackHelper.showTrackDialog();
                } else if (id == R.id.player_controller_ratio) {
                    // Steps through the five AspectRatioFrameLayout resize modes and wraps around,
                    // so mode 4 goes back to 0.
                    player.playerView.setResizeMode((player.playerView.getResizeMode() + 1) % 5);
                } else if (id == R.id.player_controller_fullscreen) {
                    // Toggles: sensor landscape goes back to unspecified, and any other requested
                    // orientation switches to sensor landscape.
                    boolean landscape = player.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    player.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else if (id == R.id.player_controller_pip) {
                    // Picture-in-picture starts only when checkOverlayPermission returns true.
                    if (player.checkOverlayPermission()) {
                        player.enterPictureInPictureMode();
                    }
                } else {
                    // cast: hand the stream to another player app; cast2: open it in the browser
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Every ID not matched above ends here; catser adds a video MIME type so that
                    // video apps are offered, and the rest send the bare URI.
                    if (id == R.id.player_controller_catser) {
                        intent.setDataAndType(Uri.parse(sPlayer.mediaUrl), "video/*");
                    } else {
                        intent.setData(Uri.parse(sPlayer.mediaUrl));
                    }
                    // A chooser with no title makes the user pick the target app each time;
                    // mediaUrl is static, so it is read from the class and not from this player.
                    player.startActivity(Intent.createChooser(intent, null));
                }
                return;
        }
    }
}
