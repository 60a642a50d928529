// Stand-in for the app-store billing client: connects at once, lists the products a test registered and answers
// unpaid; a purchase exists only after a test's own recordPurchase call.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class StoreClient {
    public static final ArrayList<String> products = new ArrayList<>();
    public static final ArrayList<PurchaseInfo> purchases = new ArrayList<>();
    public final SubscriptionsCallback listener;
    public boolean connected;

    public StoreClient(SubscriptionsCallback listener) {
        this.listener = listener;
    }

    // For tests only: the store has taken the payment for productId.
    public static void recordPurchase(String productId, String token) {
        purchases.add(new PurchaseInfo(productId, token));
    }

    public void startConnection(IndexedCallback callback) {
        connected = true;
        callback.onSetupFinished(new BillingOutcome(0));
    }

    public void queryProducts(SubscriptionsCallback callback) {
        callback.onProducts(connected ? new ArrayList<>(products) : new ArrayList<>());
    }

    // Answers 1 (cancelled) unless a purchase of the product was recorded.
    public void launchPurchase(Activity activity, String productId) {
        ArrayList<PurchaseInfo> bought = new ArrayList<>();
        for (PurchaseInfo purchase : purchases) {
            if (purchase.productId.equals(productId)) bought.add(purchase);
        }
        listener.onPurchasesUpdated(new BillingOutcome(bought.isEmpty() ? 1 : 0), bought);
    }

    public void query(BillingParams params, SubscriptionsCallback callback) {
        callback.onPurchasesFound(new ArrayList<>(purchases));
    }

    public void acknowledge(BillingParams params, SubscriptionsCallback callback) {
        for (PurchaseInfo purchase : purchases) {
            if (params.value.equals(purchase.token)) purchase.acknowledged = true;
        }
    }
}
