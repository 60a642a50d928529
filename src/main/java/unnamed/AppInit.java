/*
 * Process-wide setup that installs a default cookie store and keeps the settings reader in a
 * static field.
 */
package unnamed;

import java.net.CookieHandler;
import java.net.CookieManager;

public final class AppInit {
    public static PreferenceReader settings;

    // Stream servers that set cookies get them back on the next request.
    public static void init() {
        // Installs a handler only when none is set, so repeated calls keep the existing handler
        // and its cookies.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }

    public static void attach(PreferenceReader reader) {
        settings = reader;
    }
}
