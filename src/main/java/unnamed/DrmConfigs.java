/*
 * Builds media-item DRM settings for a single licence server.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

public final class DrmConfigs {
    // Widevine, with the licence served from the given url.
    public static MediaItem.DrmConfiguration forUrl(String licenseUrl) {
        // Only the scheme and licence uri are set; every other builder option keeps its default.
        return new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(licenseUrl).build();
    }
}
