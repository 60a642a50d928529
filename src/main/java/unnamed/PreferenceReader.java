/*
 * Reads and writes the app's settings in one private preferences file named after the package;
 * read, load and getString all return the stored string or the given default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings, kept in SharedPreferences.
public class PreferenceReader {
    public SharedPreferences preferences;

    public PreferenceReader(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String read(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public String load(String key, String defaultValue) {
        return read(key, defaultValue);
    }

    public final String getString(String key, String fallback) {
        return read(key, fallback);
    }

    /**
     * apply writes in the background and reports no failure.
     */
    public final void setSubscriptionState(int state) {
        preferences.edit().putInt("subscription_state", state).apply();
    }

    /**
     * Afterwards preferences is null, so every other method here throws NullPointerException.
     */
    public void release() {
        this.preferences = null;
    }
}
