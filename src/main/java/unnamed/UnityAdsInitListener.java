/*
 * Keeps the two Activity references given to its constructor for a Unity Ads initialization
 * listener.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsInitializationListener;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
    public final Activity activity;
    public final Activity parentActivity;

    public UnityAdsInitListener(Activity activity, Activity parentActivity) {
        this.activity = activity;
        this.parentActivity = parentActivity;
    }
}
