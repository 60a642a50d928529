/*
 * Static helpers for the player screens: reading values out of Gson-parsed maps, building
 * renderers and background drawables, loading images off the main thread, and resetting shared
 * source state. The only instance state is an Activity reference; everything else is static and
 * shares one main-thread Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public final class MapReader {
    /**
     * Bound to the main looper, so posted work runs on the UI thread, where views may be changed.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Activity activity;

    public MapReader(Activity activity) {
        this.activity = activity;
    }

    public static String getString(HashMap map, String key, String defaultValue) {
        Object value = map.get(key);
        // A non-string value becomes text through toString; Gson reads JSON numbers into these
        // maps as Double, so 5 comes back as "5.0".
        return value == null ? defaultValue : value.toString();
    }

    public static String readString(HashMap map, String key, String defaultValue) {
        return getString(map, key, defaultValue);
    }

    public static String readText(HashMap map, String key, String defaultValue) {
        return getString(map, key, defaultValue);
    }

    public static String optString(HashMap map, String key, String defaultValue) {
        String value = getString(map, key, defaultValue);
        // Unlike getString, an empty stored value also falls back; e.g. a stored "" gives
        // defaultValue here but "" from getString.
        return value.isEmpty() ? defaultValue : value;
    }

    public static ArrayList parseList(String json) {
        // The anonymous TypeToken keeps the generic type at runtime so Gson builds a list of
        // HashMaps; a null json string gives null.
        return new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    }

    public static boolean isDash(String streamType) {
        // Case-insensitive and null-safe: "DASH" gives true and null gives false.
        return "dash".equalsIgnoreCase(streamType);
    }

    public static RenderersFactory createRenderers(Context context) {
        // Decoder fallback lets the player try a lower-priority decoder when the first one fails
        // to initialize.
        return new DefaultRenderersFactory(context).setEnableDecoderFallback(true);
    }

    public static void styleBackground(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        view.setBackground(drawable);
    }

    public static void setRoundedFill(View view, int radius, int color) {
        styleBackground(view, radius, 0, 0, color);
    }

    // Tints the background: pressed state first, any other state second.
    public static void setStateColors(View view, int pressedColor, int color) {
        // ColorStateList takes the first state set that matches, and the empty set matches every
        // state, so it must come last.
        ViewCompat.setBackgroundTintList(view, new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, color}));
    }

    public static void loadImage(Context context, String url, ImageView view) {
        // Cleared first so the old image is not shown while the new one loads, or at all when url
        // is null.
        view.setImageDrawable(null);
        if (url != null) {
            // The download runs on a new thread because network access is not allowed on the main
            // thread; any failure leaves the view empty.
            new Thread(() -> {
                try {
                    android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
                    // The view is updated through the main Handler because views may only change
                    // on the UI thread; when two loads race on one view, the last to finish wins.
                    mainHandler.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception exception) {
                }
            }).start();
        }
    }

    // Forgets the source label parsed from the previous source's pairs.
    public static void resetState() {
        DelimitedText.getInstance().value = "";
    }
}
