/*
 * Back-press handler for the sPlayer screen, chosen by kind; it is enabled from construction.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public final class BackCallback extends OnBackPressedCallback {
    public final sPlayer player;
    public final int kind;

    public BackCallback(sPlayer player, int kind) {
        super(true);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Kind 5 marks the stop as user-requested before it releases the player, then closes the
        // activity; other kinds consume the press and do nothing.
        switch (this.kind) {
            case 5:
                this.player.stoppedByUser = true;
                this.player.releasePlayer();
                this.player.finish();
                return;
        }
    }
}
