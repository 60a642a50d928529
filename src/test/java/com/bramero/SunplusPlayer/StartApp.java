/*
 * Opens one screen under Robolectric, chosen by system properties, and prints its visible view
 * tree. With "store" set, the comma-separated products are registered, Main is shown, and a click
 * on it leads to Subscriptions, which is printed last. With "url" set, the player opens on that
 * address. With neither, Main alone is printed. show() idles the main looper before printing, so
 * posted layout and loading work is reflected in the output.
 */
package com.bramero.SunplusPlayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.Main;
import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;
import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StoreClient;

// The README's start command: runs the app on Robolectric as its host and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Both properties default to empty, which selects the Main branch.
        String url = System.getProperty("url", "");
        String store = System.getProperty("store", "");
        Activity screen;
        if (!store.isEmpty()) {
            // For example, -Dstore=monthly,yearly registers two products, in that order, before
            // any screen reads them.
            StoreClient.products.addAll(Arrays.asList(store.split(",")));
            Activity main = Robolectric.buildActivity(Main.class).setup().get();
            show(main);
            ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
            screen = Robolectric.buildActivity(Subscriptions.class, shadowOf(main).getNextStartedActivity()).setup().get();
        } else if (url.isEmpty()) {
            screen = Robolectric.buildActivity(Main.class).setup().get();
        } else {
            // An explicit component plus ACTION_VIEW and the URL as data, so the player receives
            // the address the same way a viewing intent would deliver it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), sPlayer.class);
            screen = Robolectric.buildActivity(sPlayer.class, intent).setup().get();
        }
        show(screen);
    }

    private static void show(Activity screen) {
        // Runs pending main-thread work first, so the printed tree includes views added after
        // setup.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so INVISIBLE and
        // GONE views never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView subclass, buttons included, has its text printed in quotes after its
        // class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // Each level of depth adds two spaces of indentation.
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index), indent + "  ");
            }
        }
    }

}
