/*
 * Inflates each generated view binding of the ad layouts under the app's theme, and checks that
 * every bound field holds the view with the matching ID. A second test binds an empty layout,
 * which must fail with the binding's own message naming the first required view it could not find.
 */
package com.zenvovel.ads.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenvovel.ads.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The theme wrapper gives the inflated layouts the app's style attributes rather than those of
     * a bare application context.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.bramero.SunplusPlayer.R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachBindingInflatesAndBindsItsViews() {
        ZenvovelActivityAppOpenBinding appOpen = ZenvovelActivityAppOpenBinding.inflate(inflater);
        assertEquals(R.id.buttonClose, appOpen.buttonClose.getId());
        assertEquals(R.id.textName, appOpen.textName.getId());
        ZenvovelActivityFullscreenBinding fullscreen = ZenvovelActivityFullscreenBinding.inflate(inflater);
        assertEquals(R.id.buttonClose, fullscreen.buttonClose.getId());
        ZenvovelActivityRewardedBinding rewarded = ZenvovelActivityRewardedBinding.inflate(inflater);
        assertEquals(R.id.adFrame, rewarded.adFrame.getId());
        assertEquals(R.id.buttonTime, rewarded.buttonTime.getId());
    }

    @Test
    public void aLayoutMissingAViewFails() {
        // An empty RelativeLayout has no children, so the first lookup of a required view fails
        // with a NullPointerException.
        NullPointerException failure = assertThrows(NullPointerException.class, () -> ZenvovelActivityFullscreenBinding.bind(new RelativeLayout(context)));
        // The ID in the message is given in full under the application's package, not the
        // library's.
        assertEquals("Missing required view with ID: com.bramero.SunplusPlayer:id/adFrame", failure.getMessage());
    }
}
