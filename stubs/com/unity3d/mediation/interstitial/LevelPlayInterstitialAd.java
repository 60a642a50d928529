// Stand-in for LevelPlay's interstitial ad: records the load request, has no ad to show.
package com.unity3d.mediation.interstitial;

public final class LevelPlayInterstitialAd {
    public final String adUnitId;
    public LevelPlayInterstitialAdListener listener;
    public boolean loadRequested;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * No listener call follows, unlike LevelPlay's load.
     */
    public void loadAd() {
        loadRequested = true;
    }
}
