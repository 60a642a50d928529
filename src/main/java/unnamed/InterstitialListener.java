/*
 * Implements the ad SDK's interstitial listener and stores an int kind; no callback bodies are
 * written here.
 */
package unnamed;

import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

public final class InterstitialListener implements LevelPlayInterstitialAdListener {
    public final int kind;

    public InterstitialListener(int kind) {
        this.kind = kind;
    }
}
