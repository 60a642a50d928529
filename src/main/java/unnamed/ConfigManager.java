/*
 * Writes string and int settings through a preferences editor, reads strings from the
 * SharedPreferences, and posts load failures to the main handler. Which fields hold what depends
 * on the role an instance plays, so each method works only on an instance in the matching role.
 */
package unnamed;

import android.content.SharedPreferences;

// Remote settings in three roles: a request (extra = its owner), the owner (context, store = the preference
// store, extra = its LoadCallback) and the preference store (store = SharedPreferences, extra = their editor).
public final class ConfigManager {
    public final Object context;
    public final Object store;
    public final Object extra;

    public ConfigManager(Object context, Object store, Object extra) {
        this.context = context;
        this.store = store;
        this.extra = extra;
    }

    /**
     * Keys pass through unchanged; every read and write goes through here, so changing it would
     * change the names of all stored keys.
     */
    public final String prefKey(String key) {
        return key;
    }

    /**
     * commit writes synchronously and blocks the calling thread until the write is done; this
     * needs the store role, whose extra is the editor.
     */
    public final void putString(String key, String value) {
        ((SharedPreferences.Editor) extra).putString(prefKey(key), value).commit();
    }

    /**
     * Takes the value first and the key second, the reverse of putString.
     */
    public final void putInt(int value, String key) {
        ((SharedPreferences.Editor) extra).putInt(prefKey(key), value).commit();
    }

    public final String getString(String key, String fallback) {
        return ((SharedPreferences) store).getString(prefKey(key), fallback);
    }

    public final void reportFailure(String message) {
        // Needs the request role: extra is the owner, and the owner's extra is the callback, which
        // may be null.
        LoadCallback callback = (LoadCallback) ((ConfigManager) extra).extra;
        if (callback != null) {
            // Posting makes onFailed run on mainHandler's thread, whatever thread reported the
            // failure.
            MapReader.mainHandler.post(() -> callback.onFailed(message));
        }
    }
}
