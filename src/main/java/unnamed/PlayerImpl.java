/*
 * The app's player. It registers listeners as they are added to its list, and maps a TrackParams
 * onto media3 track selection parameters. setTrackParams keeps the params for getTrackParams and
 * rebuilds from the player's current parameters.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.ArrayList;

public final class PlayerImpl extends PlayerBase {
    public TrackParams trackParams = TrackParams.DEFAULT;
    // Adding to this list registers the listener with the player.
    public final ArrayList<Object> listeners = new ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            // Analytics listeners go to addAnalyticsListener. Anything else is cast to
            // Player.Listener, so a listener of another type throws ClassCastException before it
            // joins the list.
            if (listener instanceof AnalyticsListener) {
                addAnalyticsListener((AnalyticsListener) listener);
            } else {
                addListener((Player.Listener) listener);
            }
            // Only add is overridden, so removing an entry from the list leaves it registered with
            // the player.
            return super.add(listener);
        }
    };
    public final PlayerImpl analytics = this;

    public PlayerImpl(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void setHandleAudioFocus(boolean handleAudioFocus) {
        // Always uses AudioSettings.DEFAULT's attributes; only the focus flag varies.
        setAudioAttributes(AudioSettings.DEFAULT.attributes, handleAudioFocus);
    }

    public TrackParams getTrackParams() {
        return this.trackParams;
    }

    public void setTrackParams(TrackParams params) {
        // Stored before building, so getTrackParams returns the new params even if building fails.
        this.trackParams = params;
        // Starts from the current parameters, so any field not set below keeps its value. Each
        // list becomes an array in its own order, and for preferred languages and MIME types that
        // order is the preference order.
        TrackSelectionParameters.Builder builder = getTrackSelectionParameters().buildUpon()
                .setMaxVideoSize(params.maxVideoWidth, params.maxVideoHeight)
                .setMaxVideoFrameRate(params.maxVideoFrameRate)
                .setMaxVideoBitrate(params.maxVideoBitrate)
                .setMinVideoSize(params.minVideoWidth, params.minVideoHeight)
                .setMinVideoFrameRate(params.minVideoFrameRate)
                .setMinVideoBitrate(params.minVideoBitrate)
                .setViewportSize(params.viewportWidth, params.viewportHeight, params.viewportOrientationMayChange)
                .setPreferredVideoMimeTypes((String[]) params.videoMimeTypes.toArray(new String[0]))
                .setPreferredVideoRoleFlags(params.videoRoleFlags)
                .setPreferredAudioLanguages((String[]) params.audioLanguages.toArray(new String[0]))
                .setPreferredAudioRoleFlags(params.audioRoleFlags)
                .setMaxAudioChannelCount(params.maxAudioChannels)
                .setMaxAudioBitrate(params.maxAudioBitrate)
                .setPreferredAudioMimeTypes((String[]) params.audioMimeTypes.toArray(new String[0]))
                .setAudioOffloadPreferences(new TrackSelectionParameters.AudioOffloadPreferences.Builder()
                        .setAudioOffloadMode(params.audioOffload.mode)
                        .setIsGaplessSupportRequired(params.audioOffload.gaplessRequired)
                        .setIsSpeedChangeSupportRequired(params.audioOffload.speedChangeRequired).build())
                .setPreferredTextLanguages((String[]) params.textLanguages.toArray(new String[0]))
                .setPreferredTextRoleFlags(params.textRoleFlags)
                .setIgnoredTextSelectionFlags(params.ignoredTextFlags)
                .setSelectUndeterminedTextLanguage(params.selectUndeterminedText)
                .setPrioritizeImageOverVideoEnabled(params.prioritizeImage)
                .setForceLowestBitrate(params.forceLowestBitrate)
                .setForceHighestSupportedBitrate(params.forceHighestBitrate)
                .clearOverrides()
                .setDisabledTrackTypes(params.disabledTrackTypes);
        // clearOverrides above removed every earlier override, so afterwards only these apply; an
        // empty map leaves none.
        for (Object override : params.overrides.values()) {
            // Overrides are added in the map's iteration order. media3 keeps one override per
            // track group, so a later one for the same group replaces the earlier one.
            builder.addOverride(((TrackOverride) override).override);
        }
        // Handing new parameters to the player makes it select tracks again.
        setTrackSelectionParameters(builder.build());
    }
}
