/*
 * Runnable that queries products through the Subscriptions screen's billing client with the given
 * callback; setup must be called before run, or run throws NullPointerException.
 */
package unnamed;

import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

public final class LoaderTask implements Runnable {
    public Subscriptions activity;
    public SubscriptionsCallback callback;

    public final void setup(Subscriptions activity, SubscriptionsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        activity.billingClient.queryProducts(callback);
    }
}
