/*
 * Applies billing results to the Subscriptions screen; it touches views, so calls must come on the
 * main thread.
 */
package unnamed;

import android.view.View;

import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

import java.util.List;

public final class SubscriptionsCallback {
    public final Subscriptions activity;

    public SubscriptionsCallback(Subscriptions activity) {
        this.activity = activity;
    }

    public final void onProducts(List products) {
        activity.productList.clear();
        activity.productList.addAll(products);
        // A new adapter resets the selection to the first product.
        activity.listAdapter = new ProductListAdapter(activity.productList);
        activity.recyclerView.setAdapter(activity.listAdapter);
        activity.progressBar.setVisibility(View.GONE);
    }

    public final void onPurchasesUpdated(BillingOutcome result, List<PurchaseInfo> purchases) {
        // Unacknowledged purchases are acknowledged before the result is handled.
        onPurchasesFound(purchases);
        Subscriptions.handlePurchaseResult(activity, result);
    }

    public final void onPurchasesFound(List<PurchaseInfo> purchases) {
        for (PurchaseInfo purchase : purchases) {
            // Purchases already acknowledged are skipped; a null list throws NullPointerException.
            if (!purchase.acknowledged) activity.acknowledgePurchase(purchase);
        }
    }
}
