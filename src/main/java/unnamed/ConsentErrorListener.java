/*
 * Listener for consent-info failures, tagged with a kind; the error is dropped and nothing is
 * retried.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(Object error) {
        // kind 0: play on without consent info
    }
}
