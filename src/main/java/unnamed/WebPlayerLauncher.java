/*
 * Turns on JavaScript in the screen's web view, loads the media URL with the request headers, and
 * passes each finished page's URL to the callback.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

// Plays the source in the screen's web view.
public final class WebPlayerLauncher {
    public static void open(sPlayer player, PlayerCallback callback) {
        player.webView.getSettings().setJavaScriptEnabled(true);
        player.webView.setWebViewClient(new WebViewClient() {
            // onPageFinished can fire for each page, redirects included, so the callback may run
            // more than once.
            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onResult(url);
            }
        });
        player.webView.onResume();
        player.webView.loadUrl(sPlayer.mediaUrl, player.requestParams);
    }
}
