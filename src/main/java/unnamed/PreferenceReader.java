package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceReader {
    public final SharedPreferences preferences;

    public PreferenceReader(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final String getString(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    public final void setSubscriptionState(int state) {
        preferences.edit().putInt("subscription_state", state).apply();
    }
}
