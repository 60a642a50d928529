package unnamed;

import android.view.View;

import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 18: {
                Subscriptions activity = (Subscriptions) target;
                if (activity.listAdapter != null && !activity.productList.isEmpty()) {
                    activity.billingClient.launchPurchase(activity, (String) activity.productList.get(activity.listAdapter.selected));
                }
            }
        }
    }
}
