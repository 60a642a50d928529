package com.bramero.SunplusPlayer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.Main;
import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// The README's start command: runs the app on Robolectric as its host and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String url = System.getProperty("url", "");
        Activity screen;
        if (url.isEmpty()) {
            screen = Robolectric.buildActivity(Main.class).setup().get();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), sPlayer.class);
            screen = Robolectric.buildActivity(sPlayer.class, intent).setup().get();
        }
        ShadowLooper.idleMainLooper();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index), indent + "  ");
            }
        }
    }

}
