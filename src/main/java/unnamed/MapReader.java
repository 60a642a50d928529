package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class MapReader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The value at key as text, or fallback when there is none.
    public static String getString(Map map, String key, String fallback) {
        Object value = map.get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    public static String readString(Map map, String key, String fallback) {
        return getString(map, key, fallback);
    }

    public static String readText(Map map, String key, String fallback) {
        return getString(map, key, fallback);
    }
}
