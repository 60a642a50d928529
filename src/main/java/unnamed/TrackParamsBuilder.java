/*
 * Mutable holder of every track selection constraint, with defaults that limit nothing: maxima
 * start at Integer.MAX_VALUE, minima, role masks and flags at zero or false, and lists are built
 * from empty arrays. Callers set fields directly and then pass the builder to TrackParams, which
 * copies every public field by reflection. normalizeLanguages turns raw language codes into the
 * list form that the language fields hold.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

// Track selection constraints as they are being put together; the defaults select anything.
public class TrackParamsBuilder {
    /**
     * Integer.MAX_VALUE as a maximum leaves no upper bound, just as the zero minima below leave no
     * lower bound.
     */
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public int maxVideoFrameRate = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int minVideoBitrate;
    /**
     * The viewport dimensions also start at MAX_VALUE, like the other maxima.
     */
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportFromDisplay;
    public boolean viewportOrientationMayChange = true;
    public List videoMimeTypes = ListSource.from(new String[0]);
    public List videoLanguages = ListSource.from(new String[0]);
    public int videoRoleFlags;
    public List audioLanguages = ListSource.from(new String[0]);
    public int audioRoleFlags;
    public int maxAudioChannels = Integer.MAX_VALUE;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    public List audioMimeTypes = ListSource.from(new String[0]);
    public OffloadSettings audioOffload = OffloadSettings.DEFAULT;
    public List textLanguages = ListSource.from(new String[0]);
    public int textRoleFlags;
    public boolean selectTextByDefault;
    public int ignoredTextFlags;
    public boolean selectUndeterminedText;
    public boolean prioritizeImage;
    public boolean forceLowestBitrate;
    public boolean forceHighestBitrate;
    /**
     * These are raw types, but TrackParams.toBundle casts every override value to TrackOverride
     * and every disabled type to Integer, so only those may be stored here.
     */
    public HashMap overrides = new HashMap();
    public HashSet disabledTrackTypes = new HashSet();

    public TrackParamsBuilder() {
    }

    // Filled field by field by the caller.
    public TrackParamsBuilder(int unused) {
    }

    /**
     * Each code goes through media3's normalization, so the result keeps the input's length and
     * order; a null array throws NullPointerException when its length is read.
     */
    public static List normalizeLanguages(String[] languages) {
        String[] normalized = new String[languages.length];
        for (int index = 0; index < languages.length; index++) {
            normalized[index] = Util.normalizeLanguageCode(languages[index]);
        }
        return ListSource.from(normalized);
    }
}
