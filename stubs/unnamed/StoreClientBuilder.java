// Stand-in for the app-store billing client's builder.
package unnamed;

import android.content.Context;

public final class StoreClientBuilder {
    public PendingPurchaseConfig pendingConfig;
    public SubscriptionsCallback listener;

    public StoreClientBuilder(Context context) {
    }

    public StoreClient build() {
        return new StoreClient(listener);
    }
}
