/*
 * Turns a playlist's text into the url to play, resolving relative entries with media3's UriUtil.
 */
package unnamed;

import androidx.media3.common.util.UriUtil;

public final class MediaUrls {
    // The first stream a master playlist lists, against the playlist's url; the url itself when none.
    public static String resolve(PreferenceReader reader, String url, String playlist) {
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                // Lines are trimmed first, so CRLF endings still match. Example: base
                // a/master.m3u8 with line low.m3u8 gives a/low.m3u8.
                return UriUtil.resolve(url, line);
            }
        }
        return url;
    }
}
