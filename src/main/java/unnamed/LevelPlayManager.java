/*
 * Reads three settings from PreferenceReader under decoded keys, each defaulting to an empty
 * string. When the app key is set, it starts the LevelPlay SDK with that key and hands this
 * manager to LevelPlayInitListener. loadAd() then creates an interstitial for the ad unit and
 * loads it, replacing any earlier one.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

public final class LevelPlayManager {
    public final String appKey;
    public final String adUnitId;
    public final String placementId;
    public final Activity activity;
    public LevelPlayInterstitialAd interstitialAd;

    public LevelPlayManager(Activity activity) {
        PreferenceReader prefs = new PreferenceReader(activity);
        this.appKey = prefs.getString(StringDecoder.decode(""), "");
        this.adUnitId = prefs.getString(StringDecoder.decode(""), "");
        this.placementId = prefs.getString(StringDecoder.decode(""), "");
        this.activity = activity;

        if (!appKey.isEmpty()) {
            LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(appKey).build();
            LevelPlay.init(activity, initRequest, new LevelPlayInitListener(this));
        }
    }

    public final void loadAd() {
        // Without an ad unit id nothing is loaded and interstitialAd keeps its previous value.
        if (adUnitId == null || adUnitId.isEmpty()) return;
        interstitialAd = new LevelPlayInterstitialAd(adUnitId);
        interstitialAd.setListener(new InterstitialListener(6));
        interstitialAd.loadAd();
    }
}
