/*
 * Track selection constraints copied from a builder, plus a method that writes them into an
 * Android Bundle for saved state. The constructor copies every public field of TrackParamsBuilder
 * by reflection, so a new builder field is carried over automatically, though toBundle still needs
 * a key and a put for it. toBundle writes each value under its key constant. Offload settings go
 * into a nested bundle, overrides into a list of bundles and disabled track types into an int
 * array.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;

// Track selection constraints (saved-state keys below), applied to the player by PlayerImpl.setTrackParams.
public final class TrackParams extends TrackParamsBuilder {
    /**
     * Built from an untouched builder, so every maximum is Integer.MAX_VALUE, every minimum and
     * flag is zero or false, and every list comes from an empty array.
     */
    public static final TrackParams DEFAULT = new TrackParams(new TrackParamsBuilder());
    /**
     * These strings are bundle keys, so code that reads a saved bundle has to use the same strings
     * or it misses the values.
     */
    public static final String MAX_VIDEO_WIDTH_KEY = "maxVideoWidth";
    public static final String MAX_VIDEO_HEIGHT_KEY = "maxVideoHeight";
    public static final String MAX_VIDEO_FRAME_RATE_KEY = "maxVideoFrameRate";
    public static final String MAX_VIDEO_BITRATE_KEY = "maxVideoBitrate";
    public static final String MIN_VIDEO_WIDTH_KEY = "minVideoWidth";
    public static final String MIN_VIDEO_HEIGHT_KEY = "minVideoHeight";
    public static final String MIN_VIDEO_FRAME_RATE_KEY = "minVideoFrameRate";
    public static final String MIN_VIDEO_BITRATE_KEY = "minVideoBitrate";
    public static final String VIEWPORT_WIDTH_KEY = "viewportWidth";
    public static final String VIEWPORT_HEIGHT_KEY = "viewportHeight";
    public static final String VIEWPORT_FROM_DISPLAY_KEY = "viewportFromDisplay";
    public static final String VIEWPORT_ORIENTATION_KEY = "viewportOrientationMayChange";
    public static final String VIDEO_MIME_TYPES_KEY = "videoMimeTypes";
    public static final String VIDEO_LANGUAGES_KEY = "videoLanguages";
    public static final String VIDEO_ROLE_FLAGS_KEY = "videoRoleFlags";
    public static final String AUDIO_LANGUAGES_KEY = "audioLanguages";
    public static final String AUDIO_ROLE_FLAGS_KEY = "audioRoleFlags";
    public static final String MAX_AUDIO_CHANNELS_KEY = "maxAudioChannels";
    public static final String MAX_AUDIO_BITRATE_KEY = "maxAudioBitrate";
    public static final String AUDIO_MIME_TYPES_KEY = "audioMimeTypes";
    public static final String AUDIO_OFFLOAD_KEY = "audioOffload";
    public static final String OFFLOAD_MODE_KEY = "audioOffloadMode";
    public static final String OFFLOAD_GAPLESS_KEY = "audioOffloadGapless";
    public static final String OFFLOAD_SPEED_CHANGE_KEY = "audioOffloadSpeedChange";
    public static final String TEXT_LANGUAGES_KEY = "textLanguages";
    public static final String TEXT_ROLE_FLAGS_KEY = "textRoleFlags";
    public static final String SELECT_TEXT_BY_DEFAULT_KEY = "selectTextByDefault";
    public static final String IGNORED_TEXT_FLAGS_KEY = "ignoredTextFlags";
    public static final String SELECT_UNDETERMINED_TEXT_KEY = "selectUndeterminedText";
    public static final String PRIORITIZE_IMAGE_KEY = "prioritizeImage";
    public static final String FORCE_LOWEST_BITRATE_KEY = "forceLowestBitrate";
    public static final String FORCE_HIGHEST_BITRATE_KEY = "forceHighestBitrate";
    public static final String OVERRIDES_KEY = "overrides";
    public static final String DISABLED_TRACK_TYPES_KEY = "disabledTrackTypes";

    // Takes every value of the builder.
    public TrackParams(TrackParamsBuilder builder) {
        try {
            // getFields returns only public fields, inherited ones included; every builder field
            // is public, so all are copied, but a non-public field added later would be skipped
            // without any error.
            for (Field field : TrackParamsBuilder.class.getFields()) {
                // The implicit super() first sets the builder defaults, and this loop then
                // overwrites them. Values are copied by reference, so the lists, the overrides map
                // and the disabled-types set are shared with the given builder, and later changes
                // to its collections show up here.
                field.set(this, field.get(builder));
            }
        } catch (IllegalAccessException exception) {
            // Rethrown as an unchecked exception, so the constructor declares none.
            throw new IllegalStateException(exception);
        }
    }

    // The saved-state form that sPlayer.onCreate reads back.
    public Bundle toBundle() {
        // Numbers and flags are stored as they are, so a default limit is written as
        // Integer.MAX_VALUE rather than left out, and a reader gets it back unchanged.
        Bundle bundle = new Bundle();
        bundle.putInt(MAX_VIDEO_WIDTH_KEY, maxVideoWidth);
        bundle.putInt(MAX_VIDEO_HEIGHT_KEY, maxVideoHeight);
        bundle.putInt(MAX_VIDEO_FRAME_RATE_KEY, maxVideoFrameRate);
        bundle.putInt(MAX_VIDEO_BITRATE_KEY, maxVideoBitrate);
        bundle.putInt(MIN_VIDEO_WIDTH_KEY, minVideoWidth);
        bundle.putInt(MIN_VIDEO_HEIGHT_KEY, minVideoHeight);
        bundle.putInt(MIN_VIDEO_FRAME_RATE_KEY, minVideoFrameRate);
        bundle.putInt(MIN_VIDEO_BITRATE_KEY, minVideoBitrate);
        bundle.putInt(VIEWPORT_WIDTH_KEY, viewportWidth);
        bundle.putInt(VIEWPORT_HEIGHT_KEY, viewportHeight);
        bundle.putBoolean(VIEWPORT_FROM_DISPLAY_KEY, viewportFromDisplay);
        bundle.putBoolean(VIEWPORT_ORIENTATION_KEY, viewportOrientationMayChange);
        // Each list becomes a String array; passing a zero-length array lets toArray allocate one
        // of the right size, and an element that is not a String makes it throw
        // ArrayStoreException.
        bundle.putStringArray(VIDEO_MIME_TYPES_KEY, (String[]) videoMimeTypes.toArray(new String[0]));
        bundle.putStringArray(VIDEO_LANGUAGES_KEY, (String[]) videoLanguages.toArray(new String[0]));
        bundle.putInt(VIDEO_ROLE_FLAGS_KEY, videoRoleFlags);
        bundle.putStringArray(AUDIO_LANGUAGES_KEY, (String[]) audioLanguages.toArray(new String[0]));
        bundle.putInt(AUDIO_ROLE_FLAGS_KEY, audioRoleFlags);
        bundle.putInt(MAX_AUDIO_CHANNELS_KEY, maxAudioChannels);
        bundle.putInt(MAX_AUDIO_BITRATE_KEY, maxAudioBitrate);
        bundle.putStringArray(AUDIO_MIME_TYPES_KEY, (String[]) audioMimeTypes.toArray(new String[0]));
        // Offload settings get their own nested bundle, stored under AUDIO_OFFLOAD_KEY and keyed
        // by OffloadSettings' constants.
        Bundle offload = new Bundle();
        offload.putInt(OffloadSettings.MODE_KEY, audioOffload.mode);
        offload.putBoolean(OffloadSettings.GAPLESS_KEY, audioOffload.gaplessRequired);
        offload.putBoolean(OffloadSettings.SPEED_CHANGE_KEY, audioOffload.speedChangeRequired);
        bundle.putBundle(AUDIO_OFFLOAD_KEY, offload);
        bundle.putStringArray(TEXT_LANGUAGES_KEY, (String[]) textLanguages.toArray(new String[0]));
        bundle.putInt(TEXT_ROLE_FLAGS_KEY, textRoleFlags);
        bundle.putBoolean(SELECT_TEXT_BY_DEFAULT_KEY, selectTextByDefault);
        bundle.putInt(IGNORED_TEXT_FLAGS_KEY, ignoredTextFlags);
        bundle.putBoolean(SELECT_UNDETERMINED_TEXT_KEY, selectUndeterminedText);
        bundle.putBoolean(PRIORITIZE_IMAGE_KEY, prioritizeImage);
        bundle.putBoolean(FORCE_LOWEST_BITRATE_KEY, forceLowestBitrate);
        bundle.putBoolean(FORCE_HIGHEST_BITRATE_KEY, forceHighestBitrate);
        // Only the map's values are written, each as the media3 override's own bundle; the map
        // keys are not saved. Every value has to be a TrackOverride, or the cast throws
        // ClassCastException.
        ArrayList<Bundle> overrideBundles = new ArrayList<>();
        for (Object override : overrides.values()) {
            overrideBundles.add(((TrackOverride) override).override.toBundle());
        }
        bundle.putParcelableArrayList(OVERRIDES_KEY, overrideBundles);
        // The array is sized from the set and then filled in the set's iteration order, which a
        // HashSet leaves unspecified. For example, types {2, 3} may come out as [3, 2]. Each
        // element must be a non-null Integer, because unboxing a null throws.
        int[] trackTypes = new int[disabledTrackTypes.size()];
        int index = 0;
        for (Object trackType : disabledTrackTypes) {
            trackTypes[index++] = (Integer) trackType;
        }
        bundle.putIntArray(DISABLED_TRACK_TYPES_KEY, trackTypes);
        return bundle;
    }
}
