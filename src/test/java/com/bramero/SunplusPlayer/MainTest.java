/*
 * Robolectric test that starts the launcher activity and checks that the first view of its layout
 * shows the app name. It then clicks the second view and expects the subscriptions screen to be
 * the next activity started.
 */
package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.Main;
import com.bramero.SunplusPlayer.Ui.Activities.Subscriptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void launcherShowsTheAppNameAndItsButtonOpensTheStore() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // The layout's root is the first child of android.R.id.content; the test relies on the
        // title being its first child and the button its second.
        ViewGroup content = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
        content.getChildAt(1).performClick();
        assertEquals(Subscriptions.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
