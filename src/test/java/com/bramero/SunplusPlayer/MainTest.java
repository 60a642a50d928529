package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bramero.SunplusPlayer.Ui.Activities.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void launcherShowsTheAppName() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        TextView content = (TextView) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.app_name), content.getText().toString());
    }
}
