/*
 * One callback class whose kind picks the behaviour; only kind 18 acts on billing setup, where any
 * response code other than the success code hides the progress bar of the target. With kind 18 the
 * target must be a Subscriptions, or the cast throws.
 */
package unnamed;

import android.view.View;

import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

public final class IndexedCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onSetupFinished(BillingOutcome result) {
        switch (kind) {
            case 18:
                // No store, no products to wait for.
                if (result.responseCode != Subscriptions.SUCCESS_CODE) {
                    ((Subscriptions) target).progressBar.setVisibility(View.GONE);
                }
        }
    }
}
