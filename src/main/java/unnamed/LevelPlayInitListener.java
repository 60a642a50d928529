/*
 * Starts the manager's ad load as soon as the ad SDK reports that initialization succeeded.
 */
package unnamed;

public final class LevelPlayInitListener implements com.unity3d.mediation.LevelPlayInitListener {
    public final LevelPlayManager manager;

    public LevelPlayInitListener(LevelPlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitSuccess() {
        manager.loadAd();
    }
}
