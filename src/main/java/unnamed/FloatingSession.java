/*
 * One process-wide instance, reached through get(), holds the ExoPlayer and what is needed to
 * resume it: the window views, urls, server choice and track settings. The fields are plain
 * mutable publics with no locking, so every caller reads and writes the same shared values.
 */
package unnamed;

import android.view.View;
import android.view.ViewManager;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

// A player kept alive in a floating window, with what the player screen needs to take it back.
public final class FloatingSession {
    public static final FloatingSession instance = new FloatingSession();
    public ExoPlayer player;
    public ViewManager container;
    public View overlayView;
    public String[] urls;
    public String userAgent;
    public PlaybackHelper playbackHelper;
    public TrackParams params;
    public ArrayList servers = new ArrayList();
    public String url;
    public int serverIndex;

    public static FloatingSession get() {
        return instance;
    }
}
