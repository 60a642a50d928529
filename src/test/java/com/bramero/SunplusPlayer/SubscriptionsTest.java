/*
 * Tests the Subscriptions screen against the static product and purchase lists of StoreClient.
 * Each test starts from exactly two products, "monthly" then "yearly", and opens the screen
 * through a helper that also runs queued main-thread work, so the list is already filled. The
 * tests cover four cases: a purchase that was never recorded changes nothing; a recorded purchase
 * of the chosen product sets the stored subscription state, opens Main and acknowledges the
 * purchase; acknowledging without a token throws; and two snackbars in a row leave only the later
 * one attached.
 */
package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.Main;
import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PurchaseInfo;
import unnamed.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @Before
    public void registerProducts() {
        // The lists are static and survive between tests, so they are emptied before each one.
        StoreClient.products.clear();
        StoreClient.purchases.clear();
        StoreClient.products.add("monthly");
        // Insertion order decides row order, which is why row 1 is "yearly".
        StoreClient.products.add("yearly");
    }

    private Subscriptions open() {
        Subscriptions screen = Robolectric.buildActivity(Subscriptions.class).setup().get();
        // Without idling, work posted during setup would not yet have filled the recycler view.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private int subscriptionState(Subscriptions screen) {
        // 0 is the default when the key was never written, so 0 means no subscription was
        // recorded.
        return screen.settings.preferences.getInt("subscription_state", 0);
    }

    @Test
    public void listsProductsAndAnUnpaidPurchaseChangesNothing() {
        Subscriptions screen = open();
        assertEquals(2, screen.recyclerView.getChildCount());
        assertEquals("yearly", ((RadioButton) screen.recyclerView.getChildAt(1)).getText().toString());
        screen.floatingButton.performClick();
        assertEquals(0, subscriptionState(screen));
        // A null next activity shows that the click started no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void recordedPurchaseOfTheChosenProductSubscribesAndOpensMain() {
        // Recorded before open(), so the screen can find the purchase during its first load.
        StoreClient.recordPurchase("yearly", "token");
        Subscriptions screen = open();
        // Row 1 selects "yearly", the product whose purchase was recorded.
        screen.recyclerView.getChildAt(1).performClick();
        screen.floatingButton.performClick();
        assertEquals(1, subscriptionState(screen));
        assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Purchase index 0 is the one recorded above, because the list was cleared in setup.
        assertTrue(StoreClient.purchases.get(0).acknowledged);
    }

    @Test(expected = IllegalArgumentException.class)
    public void acknowledgingAPurchaseWithoutTokenThrows() {
        open().acknowledgePurchase(new PurchaseInfo("monthly", null));
    }

    @Test
    public void snackbarShowsAndASecondCallReplacesIt() {
        Subscriptions screen = open();
        ViewGroup root = (ViewGroup) screen.recyclerView.getParent();
        int children = root.getChildCount();
        Subscriptions.showSnackbar(screen.recyclerView, "first");
        Subscriptions.showSnackbar(screen.floatingButton, "second");
        // Two calls add only one child to the recycler view's parent, so the second snackbar takes
        // the place of the first rather than stacking.
        assertEquals(children + 1, root.getChildCount());
        // The new child sits at the index equal to the old child count, that is, it was appended
        // at the end.
        TextView message = root.getChildAt(children).findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("second", message.getText().toString());
    }
}
