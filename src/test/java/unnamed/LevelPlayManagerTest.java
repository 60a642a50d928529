/*
 * Checks that LevelPlayManager starts LevelPlay and loads its interstitial only when a key is
 * stored in preferences. LevelPlay.request is a static that records the init call, so it is
 * cleared before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bramero.SunplusPlayer.Ui.Activities.Main;
import com.unity3d.mediation.LevelPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelPlayManagerTest {
    /**
     * The activity is created without running its lifecycle. It only serves as the context for the
     * manager and PreferenceReader.
     */
    private final Activity activity = Robolectric.buildActivity(Main.class).get();

    @Before
    public void forgetInit() {
        LevelPlay.request = null;
    }

    @Test
    public void appKeyInitialisesLevelPlayAndLoadsTheInterstitial() {
        // The hidden keys are all "", so the app key doubles as the ad unit.
        new PreferenceReader(activity).preferences.edit().putString("", "key-1").commit();
        // The constructor alone is expected to initialise LevelPlay and request the interstitial
        // load using the stored key.
        LevelPlayManager manager = new LevelPlayManager(activity);
        assertEquals("key-1", LevelPlay.request.appKey);
        assertEquals("key-1", manager.interstitialAd.adUnitId);
        assertTrue(manager.interstitialAd.loadRequested);
    }

    @Test
    public void withoutKeysNothingIsCalled() {
        LevelPlayManager manager = new LevelPlayManager(activity);
        // Even an explicit loadAd with no stored key is expected to leave both the request and the
        // ad null.
        manager.loadAd();
        assertNull(LevelPlay.request);
        assertNull(manager.interstitialAd);
    }
}
