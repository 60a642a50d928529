/*
 * Maps a value by kind: kind 25 restores a TrackSelectionOverride from a Bundle and wraps it in
 * TrackOverride; any other kind returns the value unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;

public final class BundleMapper {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        switch (this.kind) {
            case 25:
                // For kind 25 the value must be a Bundle, or the cast throws ClassCastException.
                return new TrackOverride(TrackSelectionOverride.fromBundle((Bundle) value));
        }
        return value;
    }
}
