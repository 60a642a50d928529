/*
 * Pairs a media3 track selection override with its track group; the group is read from the
 * override once, at construction.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

public final class TrackOverride {
    public final TrackGroup group;
    public final TrackSelectionOverride override;

    public TrackOverride(TrackSelectionOverride override) {
        this.group = override.mediaTrackGroup;
        this.override = override;
    }
}
