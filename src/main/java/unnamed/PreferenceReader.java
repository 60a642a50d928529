package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings, kept in SharedPreferences.
public final class PreferenceReader {
    public SharedPreferences prefs;

    public PreferenceReader(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String read(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public String load(String key, String defaultValue) {
        return read(key, defaultValue);
    }

    public void release() {
        this.prefs = null;
    }
}
