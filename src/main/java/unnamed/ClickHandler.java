/*
 * Click listener whose kind picks both the action and how its two objects are used: kind 2
 * dismisses the dialog held in first, and kind 9 asks the sPlayer in first to select the server
 * whose TextView is in second.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the click; the casts mean first and second must match the types that
        // the kind expects.
        switch (this.kind) {
            case 2:
                ((Dialog) this.first).dismiss();
                return;
            case 9:
                ((sPlayer) this.first).selectServer((TextView) this.second);
                return;
        }
    }
}
