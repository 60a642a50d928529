/*
 * Runnable that adjusts an alert dialog according to its kind code; only kind 16 changes anything.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.bramero.SunplusPlayer.R;

public final class AdDialogTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final AlertDialog dialog;

    public AdDialogTask(int kind, Activity activity, AlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Kind 16 shows the loading-ad text and makes the dialog non-cancellable, so the back key
        // cannot dismiss it; other kinds return with no change.
        switch (this.kind) {
            case 16:
                this.dialog.setMessage(this.activity.getString(R.string.loading_ad));
                this.dialog.setCancelable(false);
                return;
        }
    }
}
