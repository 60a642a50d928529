package com.bramero.SunplusPlayer.Ui.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.bramero.SunplusPlayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import unnamed.ActivitySetup;
import unnamed.AdDialogTask;
import unnamed.AppInit;
import unnamed.BackCallback;
import unnamed.BitrateMeter;
import unnamed.BundleMapper;
import unnamed.CaptionState;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.ConsentErrorListener;
import unnamed.ConsentParams;
import unnamed.ControllerHelper;
import unnamed.CustomSourceFactory;
import unnamed.CutoutCompat;
import unnamed.DefaultSourceFactory;
import unnamed.DeferredAction;
import unnamed.DelimitedText;
import unnamed.DeviceInfo;
import unnamed.DrmConfigs;
import unnamed.ExternalLoader;
import unnamed.FetchTask;
import unnamed.FloatingSession;
import unnamed.FocusHighlighter;
import unnamed.FragmentNavigator;
import unnamed.HttpSourceFactory;
import unnamed.ItemList;
import unnamed.KeyComparator;
import unnamed.LaunchHelper;
import unnamed.ListMapper;
import unnamed.ListSource;
import unnamed.LogListener;
import unnamed.MapReader;
import unnamed.MediaEntry;
import unnamed.MediaEntryBuilder;
import unnamed.MediaSourceBuilder;
import unnamed.OffloadBuilder;
import unnamed.OffloadSettings;
import unnamed.PlaybackHelper;
import unnamed.PlayerBase;
import unnamed.PlayerBuilder;
import unnamed.PlayerCallback;
import unnamed.PlayerEventListener;
import unnamed.PlayerImpl;
import unnamed.PlayerTask;
import unnamed.PreferenceReader;
import unnamed.ResolveTask;
import unnamed.RetryPolicy;
import unnamed.ServerResolver;
import unnamed.SessionHelper;
import unnamed.SourceCallback;
import unnamed.SourceFactoryWrapper;
import unnamed.StartupHelper;
import unnamed.StringDecoder;
import unnamed.TextCanvasHolder;
import unnamed.TextRunSink;
import unnamed.TouchHighlighter;
import unnamed.TrackOverride;
import unnamed.TrackParams;
import unnamed.TrackParamsBuilder;
import unnamed.TrackSupport;
import unnamed.UrlRequest;
import unnamed.UrlTask;
import unnamed.WebPlayerLauncher;

public class sPlayer extends BaseActivity {

    public static final String TAG = "sPlayer";

    /**
     * Keys into the saved-state Bundle: playerStateKey holds the nested track-parameter bundle,
     * positionKey the window index and durationKey the position in ms; onResume also uses
     * durationKey as the sort key for the server list.
     */
    public static final String playerStateKey = StringDecoder.decode("");
    public static final String positionKey = StringDecoder.decode("");
    public static final String durationKey = StringDecoder.decode("");
    public CaptionState captionState;
    public SessionHelper sessionHelper;
    /**
     * Reads stored values with a caller-supplied default; startPlayback takes the user agent and
     * the custom factory's value lists from it.
     */
    public PreferenceReader loaderHelper;
    /**
     * One button per server row, indexed like servers, each tagged with its Integer position; it
     * stays empty when there are fewer than two servers, because loadServers builds rows only
     * then.
     */
    public TextView[] serverButtons = new TextView[0];

    public LinearLayout serversContainer;
    public PlayerView playerView;
    public ExoPlayer player;
    public ControllerHelper controllerHelper;

    public ImageButton settingsButton;
    public ImageButton fullscreenButton;
    public ImageButton castButton;
    public ImageButton castButton2;
    public ImageButton subtitleButton;
    public WebView webView;
    public ProgressBar progressBar;
    public AlertDialog loadingDialog;
    public ImageView backView;
    public ImageButton ratioButton;
    public ImageView artworkView;
    public PlaybackHelper playbackHelper;
    public ImageButton exoSettingsButton;
    public ImageButton pipButton;

    /**
     * Static, so it outlives the activity instance and can be restored from the floating session;
     * loadCurrentMedia parses it into requestParams on every load.
     */
    public static String[] urls = new String[0];

    /**
     * Passed as the token to fetch and resolve tasks; startPlayback restores it from the floating
     * session's userAgent, and an empty value falls back to DelimitedText.getInstance().value.
     */
    public static String sourceLabel = "";

    /**
     * The URI given to MediaEntry.fromUri; loadCurrentMedia clears it before a UrlTask runs, so
     * another value has to be set before playback starts.
     */
    public static String mediaUrl = "";

    /**
     * Together with streamType this picks the DASH media source factory in startPlayback; an empty
     * manifest URL always leads to the generic factory.
     */
    public String manifestUrl = "";

    public String streamType = "";

    /**
     * Track selection parameters carried across players: restored in onCreate, saved from the live
     * player in releasePlayer and applied in attachPlayer.
     */
    public TrackParams playerParams;

    /**
     * Position in ms, cast to int, captured in onPause and onStop; attachPlayer seeks to it only
     * when it is above zero.
     */
    public int savedPosition = 0;

    /**
     * Index into servers of the entry being played; loadServers clamps it to 0 when it falls
     * outside the rows.
     */
    public int currentServerIndex = 0;
    /**
     * -1 means no server is waiting; a value set from the floating session is used once by
     * selectServer and then reset.
     */
    public int pendingServerIndex = -1;
    /**
     * -1 makes attachPlayer skip the window seek; onCreate sets it on a fresh start.
     */
    public int windowIndex = 0;

    /**
     * C.TIME_UNSET on a fresh start, otherwise the last content position, never below zero when
     * taken from a player.
     */
    public long positionMs = 0L;

    /**
     * When true, startPlayback attaches a DRM configuration built from mediaUrl to the media
     * entry.
     */
    public boolean encryptedSource = false;
    /**
     * Replaced on each startPlayback that asks for the external loader; the previous loader's
     * reader is released first.
     */
    public ExternalLoader dashLoader;
    public boolean ready = true;
    public boolean hasPendingPlayback = false;
    /**
     * While true, onStop keeps the player instead of releasing it; startPlayback sets it back to
     * false.
     */
    public boolean stoppedByUser = false;
    /**
     * Key/value pairs parsed from urls; control keys are removed as each one is used, and whatever
     * remains is copied into the HTTP request properties.
     */
    public HashMap requestParams = new HashMap();
    public HashMap currentServer = new HashMap();
    /**
     * Server entries as maps; onResume fills and sorts them from the intent, and startPlayback may
     * replace the list with the floating session's one.
     */
    public ArrayList servers = new ArrayList();

    public zzj consentInfo;
    /**
     * Makes the delayed PlayerTask in onResume run only once per intent; onNewIntent clears it.
     */
    public boolean initialized = false;
    /**
     * Forces onResume to rebuild through loadServers even while a player exists.
     */
    public boolean newIntentPending = false;

    public final PlayerTask retryTask = new PlayerTask(this, 0);

    /**
     * Holds the views checked in onCreate; the view fields are read from it after setContentView.
     */
    public TextCanvasHolder layoutBinding;

    public MapReader viewHelper;



    /**
     * Records the current window and content position so a rebuilt player can resume; a negative
     * position is clamped to 0. Without a player the earlier values stay as they are.
     */
    public final void saveResumePosition() {
        if (player != null) {
            this.windowIndex = ((PlayerImpl) player).getCurrentWindowIndex();
            this.positionMs = Math.max(0L, ((PlayerImpl) player).getContentPosition());
        }
    }

    /**
     * Shows the spinner, releases the current player and resets every row to the unselected style,
     * then marks the chosen row, copies that server's fields into the shared fields and loads it.
     */
    public final void selectServer(TextView row) {
        progressBar.setVisibility(View.VISIBLE);
        releasePlayer();

        if (serverButtons != null) {
            for (TextView item : serverButtons) {
                if (item == null) continue;
                MapReader.styleBackground(item, 360, 3, Color.WHITE, -710235478);
            }
        }

        // A null row ends here, with the spinner showing and no player.
        if (row == null) {
            return;
        }

        // a server restored from the floating session takes precedence over the clicked row
        if (pendingServerIndex > -1) {
            // Matches rows by the Integer tag set in loadServers; if no row carries the pending
            // index, the clicked row is kept.
            if (serverButtons != null) {
                for (TextView item : serverButtons) {
                    if (item == null || item.getTag() == null) continue;
                    if (((Integer) item.getTag()) == pendingServerIndex) {
                        row = item;
                    }
                }
            }
            // Reset so that only the first selection after a takeover is redirected; later clicks
            // use the row that was clicked.
            pendingServerIndex = -1;
        }

        MapReader.styleBackground(row, 360, 3, -6367244, -6367244);
        // The tag is the row's position in servers; a row without a tag would fail on unboxing
        // here.
        currentServerIndex = (int) row.getTag();
        playerView.clearFocus();
        row.requestFocus();

        sourceLabel = "";

        // An index past the end keeps the previous currentServer and the previous shared values,
        // and loadCurrentMedia still runs with them.
        if (currentServerIndex < servers.size()) {
            currentServer = (HashMap) servers.get(currentServerIndex);
            mediaUrl = MapReader.getString(currentServer, StringDecoder.decode(""), "");
            // The field is split into the parts that loadCurrentMedia turns back into
            // requestParams.
            urls = MapReader.getString(currentServer, StringDecoder.decode(""), "").split(StringDecoder.decode(""));
            manifestUrl = MapReader.getString(currentServer, StringDecoder.decode(""), "");
            streamType = MapReader.getString(currentServer, StringDecoder.decode(""), "");
            MapReader.getString(currentServer, StringDecoder.decode(""), "");
        }

        loadCurrentMedia();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is looked up in turn, and id tracks the one being tried, so a missing
        // view ends at the exception below with that resource's name.
        View root = getLayoutInflater().inflate(R.layout.player_view, null, false);
        int id = R.id.app_logo;
        ImageView appLogo = (ImageView) TextRunSink.findChild(R.id.app_logo, root);
        if(appLogo != null) {

            RelativeLayout main = (RelativeLayout) root;

            id = R.id.player_view;
            PlayerView playerView = (PlayerView) TextRunSink.findChild(R.id.player_view, root);
            if (playerView != null) {

                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) TextRunSink.findChild(R.id.progress_bar, root);
                if (progressBar != null) {

                    id = R.id.web_player;
                    WebView webPlayer = (WebView) TextRunSink.findChild(R.id.web_player, root);
                    if (webPlayer != null) {

                        this.layoutBinding = new TextCanvasHolder(main, appLogo, main, playerView, progressBar, webPlayer);
                        setContentView(main);
                        this.loaderHelper = new PreferenceReader(this);
                        this.controllerHelper = new ControllerHelper(this);
                        this.sessionHelper = new SessionHelper(this);
                        this.viewHelper = new MapReader(this);

                        // A loading dialog with a transparent window background; its cancel button
                        // gets a ClickHandler bound to the dialog, and setCancelable(false) keeps
                        // back presses and outside touches from dismissing it.
                        AlertDialog dialog = this.loadingDialog = new AlertDialog.Builder(this).create();

                        // If the dialog has no window yet, requireNonNull throws, the catch
                        // swallows it and the dialog keeps its default background.
                        try {
                            Window window = dialog.getWindow();

                            Objects.requireNonNull(window);
                            window.getDecorView().setBackgroundColor(0);
                        } catch (Exception exception) {
                        }

                        View dialogView = getLayoutInflater().inflate(R.layout.dialog_load, null);
                        ((TextView) dialogView.findViewById(R.id.message)).setText(R.string.loading_ad);
                        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);

                        MapReader.setRoundedFill(cancelButton, 20, Color.BLACK);
                        MapReader.setStateColors(cancelButton, Color.BLACK, Color.BLACK);

                        cancelButton.setOnClickListener(new ClickHandler(2, dialog, this));
                        dialog.setView(dialogView);
                        dialog.setCancelable(false);

                        StartupHelper.start(this, "");

                        // Created here but shown only through the AdDialogTask posted below.
                        AlertDialog adDialog = new AlertDialog.Builder(this).create();
                        ActivitySetup.apply(this);

                        AppInit.init();

                        DeviceInfo.init(this);

                        AppInit.attach(this.loaderHelper);

                        LaunchHelper.register(this, new PlayerCallback(this, 8));
                        // Registered with the activity as lifecycle owner, so the callback is
                        // removed when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 5));
                        this.playerView = (PlayerView) this.layoutBinding.player;
                        this.webView = (WebView) this.layoutBinding.web;
                        this.progressBar = (ProgressBar) this.layoutBinding.progress;
                        // The control buttons live inside the controller layout's
                        // exo_basic_controls, not in the activity layout; a missing id gives null
                        // and fails when listeners are set below.
                        LinearLayout linearLayout = (LinearLayout) this.playerView.findViewById(R.id.exo_basic_controls);
                        this.fullscreenButton = (ImageButton) linearLayout.findViewById(R.id.player_controller_fullscreen);
                        this.serversContainer = (LinearLayout) this.playerView.findViewById(R.id.player_servers);
                        this.backView = (ImageView) this.playerView.findViewById(R.id.player_back);
                        this.ratioButton = (ImageButton) linearLayout.findViewById(R.id.player_controller_ratio);
                        this.pipButton = (ImageButton) linearLayout.findViewById(R.id.player_controller_pip);
                        this.settingsButton = (ImageButton) linearLayout.findViewById(R.id.player_controller_settings);
                        this.castButton = (ImageButton) linearLayout.findViewById(R.id.player_controller_catser);
                        this.castButton2 = (ImageButton) linearLayout.findViewById(R.id.player_controller_catser2);
                        this.subtitleButton = (ImageButton) linearLayout.findViewById(R.id.exo_subtitle);
                        this.artworkView = (ImageView) this.layoutBinding.logo;
                        this.exoSettingsButton = (ImageButton) linearLayout.findViewById(R.id.exo_settings);
                        // Stays invisible until startPlayback shows it, so no empty player flashes
                        // while a source is being resolved.
                        this.playerView.setVisibility(View.INVISIBLE);

                        if (savedInstanceState != null) {
                            // rebuild the track selection parameters saved in onSaveInstanceState
                            Bundle bundle = savedInstanceState.getBundle(playerStateKey);

                            // Saved state without the nested bundle makes onCreate throw here.
                            Objects.requireNonNull(bundle);
                            TrackParamsBuilder builder = new TrackParamsBuilder(0);
                            String widthKey = TrackParams.MAX_VIDEO_WIDTH_KEY;
                            TrackParams defaults = TrackParams.DEFAULT;
                            builder.maxVideoWidth = bundle.getInt(widthKey, defaults.maxVideoWidth);
                            builder.maxVideoHeight = bundle.getInt(TrackParams.MAX_VIDEO_HEIGHT_KEY, defaults.maxVideoHeight);
                            builder.maxVideoFrameRate = bundle.getInt(TrackParams.MAX_VIDEO_FRAME_RATE_KEY, defaults.maxVideoFrameRate);
                            builder.maxVideoBitrate = bundle.getInt(TrackParams.MAX_VIDEO_BITRATE_KEY, defaults.maxVideoBitrate);
                            builder.minVideoWidth = bundle.getInt(TrackParams.MIN_VIDEO_WIDTH_KEY, defaults.minVideoWidth);
                            builder.minVideoHeight = bundle.getInt(TrackParams.MIN_VIDEO_HEIGHT_KEY, defaults.minVideoHeight);
                            builder.minVideoFrameRate = bundle.getInt(TrackParams.MIN_VIDEO_FRAME_RATE_KEY, defaults.minVideoFrameRate);
                            builder.minVideoBitrate = bundle.getInt(TrackParams.MIN_VIDEO_BITRATE_KEY, defaults.minVideoBitrate);
                            builder.viewportWidth = bundle.getInt(TrackParams.VIEWPORT_WIDTH_KEY, defaults.viewportWidth);
                            int viewportHeight = bundle.getInt(TrackParams.VIEWPORT_HEIGHT_KEY, defaults.viewportHeight);
                            builder.viewportHeight = viewportHeight;
                            // True only when both viewport sizes are Integer.MAX_VALUE and the
                            // saved flag is set; for example, a saved width of 1920 gives false
                            // whatever the flag says.
                            builder.viewportFromDisplay = builder.viewportWidth == Integer.MAX_VALUE && viewportHeight == Integer.MAX_VALUE && bundle.getBoolean(TrackParams.VIEWPORT_FROM_DISPLAY_KEY, defaults.viewportFromDisplay);
                            builder.viewportOrientationMayChange = bundle.getBoolean(TrackParams.VIEWPORT_ORIENTATION_KEY, defaults.viewportOrientationMayChange);
                            String[] stringArray = bundle.getStringArray(TrackParams.VIDEO_MIME_TYPES_KEY);
                            // Missing arrays become empty ones so that no builder list is null.
                            if (stringArray == null) {
                                stringArray = new String[0];
                            }
                            builder.videoMimeTypes = ListSource.from(stringArray);
                            String[] videoLanguages = bundle.getStringArray(TrackParams.VIDEO_LANGUAGES_KEY);
                            if (videoLanguages == null) {
                                videoLanguages = new String[0];
                            }
                            builder.videoLanguages = ListSource.from(videoLanguages);
                            builder.videoRoleFlags = bundle.getInt(TrackParams.VIDEO_ROLE_FLAGS_KEY, defaults.videoRoleFlags);
                            String[] audioLanguages = bundle.getStringArray(TrackParams.AUDIO_LANGUAGES_KEY);
                            if (audioLanguages == null) {
                                audioLanguages = new String[0];
                            }
                            // Audio and text languages go through normalizeLanguages, while video
                            // MIME types and languages are taken as they are.
                            builder.audioLanguages = TrackParamsBuilder.normalizeLanguages(audioLanguages);
                            builder.audioRoleFlags = bundle.getInt(TrackParams.AUDIO_ROLE_FLAGS_KEY, defaults.audioRoleFlags);
                            builder.maxAudioChannels = bundle.getInt(TrackParams.MAX_AUDIO_CHANNELS_KEY, defaults.maxAudioChannels);
                            builder.maxAudioBitrate = bundle.getInt(TrackParams.MAX_AUDIO_BITRATE_KEY, defaults.maxAudioBitrate);
                            String[] audioMimeTypes = bundle.getStringArray(TrackParams.AUDIO_MIME_TYPES_KEY);
                            if (audioMimeTypes == null) {
                                audioMimeTypes = new String[0];
                            }
                            builder.audioMimeTypes = ListSource.from(audioMimeTypes);
                            Bundle offloadBundle = bundle.getBundle(TrackParams.AUDIO_OFFLOAD_KEY);
                            OffloadSettings offload;
                            // The nested offload bundle is read first; only without it are the
                            // top-level keys used.
                            if (offloadBundle != null) {
                                OffloadBuilder offloadBuilder = new OffloadBuilder();
                                String modeKey = OffloadSettings.MODE_KEY;
                                OffloadSettings offloadDefaults = OffloadSettings.DEFAULT;
                                offloadBuilder.mode = offloadBundle.getInt(modeKey, offloadDefaults.mode);
                                offloadBuilder.gaplessRequired = offloadBundle.getBoolean(OffloadSettings.GAPLESS_KEY, offloadDefaults.gaplessRequired);
                                offloadBuilder.speedChangeRequired = offloadBundle.getBoolean(OffloadSettings.SPEED_CHANGE_KEY, offloadDefaults.speedChangeRequired);
                                offload = new OffloadSettings(offloadBuilder);
                            } else {
                                // older saved state keeps the offload values at the top level
                                OffloadBuilder legacyBuilder = new OffloadBuilder();
                                String legacyModeKey = TrackParams.OFFLOAD_MODE_KEY;
                                OffloadSettings legacyDefaults = OffloadSettings.DEFAULT;
                                legacyBuilder.mode = bundle.getInt(legacyModeKey, legacyDefaults.mode);
                                legacyBuilder.gaplessRequired = bundle.getBoolean(TrackParams.OFFLOAD_GAPLESS_KEY, legacyDefaults.gaplessRequired);
                                legacyBuilder.speedChangeRequired = bundle.getBoolean(TrackParams.OFFLOAD_SPEED_CHANGE_KEY, legacyDefaults.speedChangeRequired);
                                offload = new OffloadSettings(legacyBuilder);
                            }
                            builder.audioOffload = offload;
                            String[] textLanguages = bundle.getStringArray(TrackParams.TEXT_LANGUAGES_KEY);
                            if (textLanguages == null) {
                                textLanguages = new String[0];
                            }
                            builder.textLanguages = TrackParamsBuilder.normalizeLanguages(textLanguages);
                            builder.textRoleFlags = bundle.getInt(TrackParams.TEXT_ROLE_FLAGS_KEY, defaults.textRoleFlags);
                            // True only when no text languages are set, the text role flags are 0
                            // and the saved flag is true; for example, a saved language list of
                            // one entry gives false.
                            builder.selectTextByDefault = !(!builder.textLanguages.isEmpty() || builder.textRoleFlags != 0 || !bundle.getBoolean(TrackParams.SELECT_TEXT_BY_DEFAULT_KEY, defaults.selectTextByDefault));
                            builder.ignoredTextFlags = bundle.getInt(TrackParams.IGNORED_TEXT_FLAGS_KEY, defaults.ignoredTextFlags);
                            builder.selectUndeterminedText = bundle.getBoolean(TrackParams.SELECT_UNDETERMINED_TEXT_KEY, defaults.selectUndeterminedText);
                            builder.prioritizeImage = bundle.getBoolean(TrackParams.PRIORITIZE_IMAGE_KEY, defaults.prioritizeImage);
                            builder.forceLowestBitrate = bundle.getBoolean(TrackParams.FORCE_LOWEST_BITRATE_KEY, defaults.forceLowestBitrate);
                            builder.forceHighestBitrate = bundle.getBoolean(TrackParams.FORCE_HIGHEST_BITRATE_KEY, defaults.forceHighestBitrate);
                            // Each override is rebuilt by the mapper and keyed by its group, so a
                            // later override for the same group replaces an earlier one.
                            ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackParams.OVERRIDES_KEY);
                            ItemList overrideList;
                            if (parcelableArrayList == null) {
                                overrideList = ItemList.EMPTY;
                            } else {
                                BundleMapper mapper = new BundleMapper(25);
                                overrideList = ListMapper.mapAll(mapper, parcelableArrayList);
                            }

                            builder.overrides = new HashMap();
                            for (int index = 0; index < overrideList.size; index++) {
                                TrackOverride override = (TrackOverride) overrideList.get(index);
                                builder.overrides.put(override.group, override);
                            }

                            // Stored as a set, so a track type saved twice is disabled once.
                            int[] intArray = bundle.getIntArray(TrackParams.DISABLED_TRACK_TYPES_KEY);
                            if (intArray == null) {
                                intArray = new int[0];
                            }

                            builder.disabledTrackTypes = new HashSet();

                            for (int trackType : intArray) {
                                builder.disabledTrackTypes.add(trackType);
                            }

                            this.playerParams = new TrackParams(builder);

                            // Bundle getters return 0 for a missing key, which resumes at the
                            // first window from position 0.
                            this.windowIndex = savedInstanceState.getInt(positionKey);
                            this.positionMs = savedInstanceState.getLong(durationKey);
                        } else {
                            // A fresh start uses default parameters; windowIndex -1 keeps
                            // attachPlayer from seeking by window.
                            this.playerParams = new TrackParams(new TrackParamsBuilder());
                            this.windowIndex = -1;
                            this.positionMs = C.TIME_UNSET;
                        }

                        // Each action button and the back view gets its own ClickDispatcher built
                        // with the same mode, so one dispatcher type handles all of them.
                        ImageButton[] actionButtons = new ImageButton[]{this.settingsButton, this.ratioButton, this.fullscreenButton, this.pipButton, this.castButton, this.castButton2};

                        for (ImageButton button : actionButtons) {
                            MapReader.setStateColors(button, 0, 0);
                            button.setOnClickListener(new ClickDispatcher(this, 26));
                        }

                        this.backView.setOnClickListener(new ClickDispatcher(this, 26));
                        MapReader.setStateColors(this.exoSettingsButton, 0, 0);
                        MapReader.setStateColors(this.subtitleButton, 0, 0);
                        this.playerView.setControllerVisibilityListener(new PlayerCallback(this, 4));
                        // Posted to the main handler, so the ad dialog task runs after onCreate
                        // returns, not inside it.
                        DeferredAction deferredAction = new DeferredAction();
                        deferredAction.bind(this, new AdDialogTask(16, this, adDialog));
                        MapReader.mainHandler.post(deferredAction);

                        ConsentParams consentRequest = new ConsentParams();
                        this.consentInfo = zza.zza(this).zzb();
                        // The update runs with an empty ConsentParams; success is sent to a
                        // PlayerCallback and failure to ConsentErrorListener.
                        this.consentInfo.requestConsentInfoUpdate(this, consentRequest, new PlayerCallback(this, 2), new ConsentErrorListener(0));


                        return;
                    }
                }
            }
        }
        // Reached only when a required view was missing; id still holds the last resource that was
        // tried.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    /**
     * Stores the intent for onResume to read, restarts at the first server and sets the flags that
     * make onResume rebuild and rerun its delayed task.
     */
    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.initialized = false;
        this.currentServerIndex = 0;
        this.newIntentPending = true;
    }

    /**
     * saveResumePosition runs first so the stored window and position are current; a live player's
     * track parameters win over the stored ones.
     */
    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveResumePosition();
        TrackParams params = this.player != null ? ((PlayerImpl) this.player).getTrackParams() : this.playerParams;
        outState.putInt(positionKey, this.windowIndex);
        outState.putLong(durationKey, this.positionMs);
        // put last: onCreate cannot do without the track parameters, and the three keys may be one
        outState.putBundle(playerStateKey, params.toBundle());
    }

    /**
     * With no player, savedPosition becomes 0, which makes attachPlayer skip its seek.
     */
    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        this.savedPosition = this.player != null ? (int) ((PlayerImpl) this.player).getCurrentPosition() : 0;
    }

    /**
     * The intent either carries a server list, which replaces servers and is sorted, or a single
     * URI with optional extras; the list branch leaves currentServerIndex as it was, so a restored
     * index is kept.
     */
    @Override // android.app.Activity
    public final void onResume() {
        FragmentNavigator.prepare(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(StringDecoder.decode(""))) {
                this.servers.clear();
                this.servers.addAll(MapReader.parseList(intent.getStringExtra(StringDecoder.decode(""))));
                Collections.sort(this.servers, new KeyComparator(durationKey, 5));
            } else {
                this.currentServerIndex = 0;
                // A missing data URI gives an empty mediaUrl.
                mediaUrl = intent.getData() != null ? intent.getData().toString() : "";
                if (intent.hasExtra(StringDecoder.decode(""))) {
                    urls = intent.getStringArrayExtra(StringDecoder.decode(""));
                    this.requestParams = DelimitedText.getInstance().parsePairs(urls);
                }
                if (intent.hasExtra(StringDecoder.decode(""))) {
                    sourceLabel = intent.getStringExtra(StringDecoder.decode(""));
                }
            }
            // A player that survived onStop is only resumed; without a player, or after a new
            // intent, the servers are loaded again.
            if (this.player == null || this.newIntentPending) {
                loadServers(this.currentServerIndex);
            } else {
                ((PlayerImpl) this.player).setPlayWhenReady(true);
            }
            this.newIntentPending = false;
        }
        if (!this.initialized) {
            this.initialized = true;
            // Runs once per intent, 100 ms after the first resume, on the main handler.
            MapReader.mainHandler.postDelayed(new PlayerTask(this, 6), 100L);
        }
        this.newIntentPending = false;
        if (this.playerView != null) {
            // A GLSurfaceView output needs its own onResume call to restart rendering after a
            // pause.
            View videoSurfaceView = this.playerView.getVideoSurfaceView();
            if (videoSurfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) videoSurfaceView).onResume();
            }
        }
        setImmersiveMode();
        if (this.playerView != null) {
            this.playerView.showController();
            applyCutoutMode();
        }
        super.onResume();
    }

    /**
     * Releases the player unless the user stopped playback; savedPosition is taken first so the
     * next attachPlayer returns to the same point.
     */
    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        if (this.player != null && !stoppedByUser) {
            this.savedPosition = (int) ((PlayerImpl) this.player).getCurrentPosition();
            releasePlayer();
        }
    }

    /**
     * Any throwable on either path hides the spinner and shows its text in a long toast, leaving
     * no player attached.
     */
    public final void startPlayback() {
        try {
            this.ready = true;
            this.playerView.setVisibility(View.VISIBLE);
            stoppedByUser = false;
            MapReader.resetState();
            // Removes the floating overlay from its container and clears both references, so the
            // view is detached only once.
            if (FloatingSession.get().container != null && FloatingSession.get().overlayView != null) {
                FloatingSession.get().container.removeView(FloatingSession.get().overlayView);
                FloatingSession.get().container = null;
                FloatingSession.get().overlayView = null;
            }
            // Read before the request parameters are edited below, because later steps remove keys
            // from the map.
            boolean useExternalLoader = this.requestParams.containsKey(StringDecoder.decode(""));
            if (FloatingSession.get().player != null) {
                // take over the player kept by the floating session
                urls = FloatingSession.get().urls;
                sourceLabel = FloatingSession.get().userAgent;
                this.playbackHelper = FloatingSession.get().playbackHelper;
                this.playerParams = FloatingSession.get().params;
                this.servers = FloatingSession.get().servers;
                // Without a server list the taken-over URL is used directly; otherwise loadServers
                // takes it from the selected server.
                if (this.servers == null || this.servers.isEmpty()) {
                    mediaUrl = FloatingSession.get().url;
                }
                // Lets selectServer highlight the row that the floating window was playing.
                this.pendingServerIndex = FloatingSession.get().serverIndex;
                this.player = FloatingSession.get().player;
                this.currentServerIndex = this.pendingServerIndex;
                // Clearing the session means the same player cannot be taken over twice.
                FloatingSession cache = FloatingSession.get();
                cache.player = null;
                cache.servers = new ArrayList();
                cache.serverIndex = 0;
                cache.params = null;
                cache.playbackHelper = null;
                cache.overlayView = null;
                cache.container = null;
                loadServers(this.currentServerIndex);
            } else {
                this.playbackHelper = new PlaybackHelper(this);
                // Label order: an existing value, then the DelimitedText value, then a request
                // value that, when present, overrides both.
                if (sourceLabel.isEmpty()) {
                    sourceLabel = DelimitedText.getInstance().value;
                }
                String targetValue = MapReader.optString(this.requestParams, StringDecoder.decode(""), "");
                sourceLabel = targetValue.isEmpty() ? sourceLabel : targetValue;
                // With no request value, the stored preference is read and becomes the data
                // source's user agent.
                if (targetValue.isEmpty()) {
                    targetValue = this.loaderHelper.read(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                this.requestParams.remove(StringDecoder.decode(""));
                // This key is swapped for an entry holding the device user agent before the map is
                // copied into the request properties.
                if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    this.requestParams.remove(StringDecoder.decode(""));
                    this.requestParams.put(StringDecoder.decode(""), DeviceInfo.userAgent(this));
                }

                HttpSourceFactory dataSourceFactory;
                // The marker key picks the custom factory, whose two value lists come from stored
                // preferences split on a delimiter; either factory follows redirects, and the
                // marker is removed first so it is not sent as a header.
                if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    this.requestParams.remove(StringDecoder.decode(""));
                    CustomSourceFactory customFactory = new CustomSourceFactory();
                    dataSourceFactory = customFactory;
                    customFactory.userAgent = targetValue;
                    customFactory.primaryValues = this.loaderHelper.read(StringDecoder.decode(""), "").split(StringDecoder.decode(""));
                    customFactory.secondaryValues = this.loaderHelper.read(StringDecoder.decode(""), "").split(StringDecoder.decode(""));
                    customFactory.allowRedirects = true;
                    customFactory.requestProperties.setAll(this.requestParams);
                } else {
                    DefaultSourceFactory defaultFactory = new DefaultSourceFactory(0);
                    dataSourceFactory = defaultFactory;
                    defaultFactory.userAgent = targetValue;
                    defaultFactory.allowRedirects = true;
                    defaultFactory.requestProperties.setAll(this.requestParams);
                }


                dataSourceFactory.setRequestHeaders(this.requestParams);
                SourceFactoryWrapper httpFactory = new SourceFactoryWrapper(this, dataSourceFactory);
                PlayerBuilder mediaBuilder = new PlayerBuilder(this);
                // DASH is used only when streamType is DASH and a manifest URL exists; that
                // factory gets a retry policy and a DRM session provider.
                if (MapReader.isDash(this.streamType) && !this.manifestUrl.isEmpty()) {
                    DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(httpFactory);
                    dashFactory.setLoadErrorHandlingPolicy(new RetryPolicy());
                    dashFactory.setDrmSessionManagerProvider(new SourceCallback(this, httpFactory, 0));
                    mediaBuilder.setMediaSourceFactory(dashFactory);
                } else {
                    MediaSourceBuilder mediaSourceFactory = new MediaSourceBuilder(httpFactory);
                    if (MapReader.isDash(this.streamType) && !this.manifestUrl.isEmpty()) {
                        mediaSourceFactory.setCallback(new SourceCallback(this, httpFactory, 1));
                    }
                    mediaBuilder.setMediaSourceFactory(mediaSourceFactory);
                }

                MediaEntry mediaItem;
                try {
                    // The external loader path builds no player here; any old loader's reader is
                    // released, with errors ignored, and the references are cleared before the new
                    // one is made.
                    if (useExternalLoader) {
                        if (this.dashLoader != null) {
                            try {
                                PreferenceReader externalTaskLoader = (PreferenceReader) this.dashLoader.reader;
                                if (externalTaskLoader != null) {
                                    externalTaskLoader.release();
                                }
                            } catch (Throwable th) {
                            }

                            this.dashLoader.reader = null;
                            this.dashLoader = null;
                        }
                        this.dashLoader = new ExternalLoader(this);
                    } else {
                        buildPlayer(mediaBuilder);
                        mediaItem = MediaEntry.fromUri(mediaUrl);
                        if (this.encryptedSource) {
                            MediaEntryBuilder builder = mediaItem.buildUpon();
                            builder.drmConfig = DrmConfigs.forUrl(mediaUrl);
                            mediaItem = builder.build();
                        }
                        ((PlayerBase) this.player).setMediaEntry(mediaItem);
                        attachPlayer();
                    }
                } catch (Throwable failure) {
                    if (this.player != null) {
                        ((PlayerImpl) this.player).release();
                    }
                    buildPlayer(mediaBuilder);
                    MediaEntry fallbackItem = MediaEntry.fromUri(mediaUrl);
                    if (this.encryptedSource) {
                        MediaEntryBuilder fallbackBuilder = fallbackItem.buildUpon();
                        fallbackBuilder.drmConfig = DrmConfigs.forUrl(mediaUrl);
                        fallbackItem = fallbackBuilder.build();
                    }
                    ((PlayerBase) this.player).setMediaEntry(fallbackItem);
                    attachPlayer();
                }
            }
        } catch (Throwable error) {
            this.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets renderers, defaults and options, checks that this builder has not been built, sets a
     * 15000 ms (15 s) seek step and a bandwidth meter, then builds the player.
     */
    public final void buildPlayer(PlayerBuilder mediaBuilder) {
        mediaBuilder.setRenderers(MapReader.createRenderers(this));
        mediaBuilder.applyDefaults();
        mediaBuilder.applyOptions();
        TextRunSink.checkState(!mediaBuilder.built);
        mediaBuilder.seekIncrementMs = 15000L;
        Long unsetValue = C.TIME_UNSET;
        Context applicationContext = getApplicationContext();
        // Eight network types: the unknown type starts at the library's default estimate and every
        // other type maps to C.TIME_UNSET.
        HashMap initialEstimates = new HashMap(8);
        initialEstimates.put(C.NETWORK_TYPE_UNKNOWN, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE);
        initialEstimates.put(C.NETWORK_TYPE_WIFI, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_2G, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_3G, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_4G, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_5G_NSA, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_5G_SA, unsetValue);
        initialEstimates.put(C.NETWORK_TYPE_ETHERNET, unsetValue);
        BitrateMeter bitrateMeter = new BitrateMeter(applicationContext, initialEstimates);
        mediaBuilder.setBandwidthMeter(bitrateMeter);
        this.player = mediaBuilder.build();
    }

    /**
     * Applies audio focus, track parameters and listeners, binds the view, seeks, then prepares
     * and plays.
     */
    public final void attachPlayer() {
        ((PlayerImpl) this.player).setHandleAudioFocus(true);
        ((PlayerImpl) this.player).setTrackParams(this.playerParams);
        ((PlayerImpl) this.player).listeners.add(new PlayerEventListener(this, 1));
        ((PlayerImpl) this.player).analytics.listeners.add(new LogListener());
        this.playerView.setPlayer(this.player);
        this.playerView.setKeepScreenOn(true);
        ((PlayerImpl) this.player).setPlayWhenReady(true);

        // With windowIndex 0, positionMs 5000 and savedPosition 12000, the window seek goes to
        // 5000 and the next seek moves to 12000 in the same item.
        if (this.windowIndex != -1) {
            ((PlayerBase) this.player).seekTo(this.positionMs, this.windowIndex, false);
        }

        if (this.savedPosition > 0) {
            ((PlayerBase) this.player).seekWithCommand(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, this.savedPosition);
        }
        // Records the position reached by the seeks, so a save right after attaching keeps it.
        saveResumePosition();

        // Runs before prepare, so a player whose tracks are not known yet leaves the settings
        // button disabled.
        updateSettingsButton();
        ((PlayerImpl) this.player).prepare();
        ((PlayerBase) this.player).play();
        // Clears the session reference so a later startPlayback does not take this player over
        // again.
        FloatingSession.get().player = null;
    }

    /**
     * Keeps the track parameters and resume point before releasing, then detaches the view;
     * without a player nothing changes.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            this.playerParams = ((PlayerImpl) this.player).getTrackParams();
            saveResumePosition();
            ((PlayerImpl) this.player).release();
            this.player = null;
            this.ready = true;
            this.playerView.setPlayer(null);
        }
    }

    /**
     * Empty list: plays the shared values set from the intent. One server: copies its fields with
     * no rows built. More: builds a row per server and selects the one at defaultIndex.
     */
    public final void loadServers(int defaultIndex) {
        progressBar.setVisibility(View.VISIBLE);
        serversContainer.removeAllViews();

        // Guards against a list replaced by the floating session's one.
        if (servers == null) {
            servers = new ArrayList();
        }

        if (servers.isEmpty()) {
            currentServer = new HashMap();
            loadCurrentMedia();
        } else if (servers.size() == 1) {
            currentServer = (HashMap) servers.get(0);
            HashMap useServer = (HashMap) servers.get(0);
            mediaUrl = MapReader.getString(useServer, StringDecoder.decode(""), "");
            urls = MapReader.getString(useServer, StringDecoder.decode(""), "").split(StringDecoder.decode(""));
            manifestUrl = MapReader.getString(useServer, StringDecoder.decode(""), "");
            streamType = MapReader.getString(useServer, StringDecoder.decode(""), "");
            MapReader.getString(useServer, StringDecoder.decode(""), "");
            currentServerIndex = 0;
            loadCurrentMedia();
        } else {
            serverButtons = new TextView[servers.size()];

            currentServerIndex = defaultIndex;
            int rowIndex = 0;

            for (HashMap serverItem : (ArrayList<HashMap>) servers) {
                // Each row is inflated separately; its button is tagged with its position and
                // stored at the same index in serverButtons.
                View rowView = getLayoutInflater().inflate(R.layout.player_servers, null);
                TextView serverButton = (TextView) rowView.findViewById(R.id.server_btn);
                serverButton.setText(MapReader.getString(serverItem, StringDecoder.decode(""), ""));
                MapReader.setRoundedFill(rowView, 360, 0);
                // Focus and touch highlight the row with the color selectServer uses for the
                // chosen row.
                serverButton.setOnFocusChangeListener(new FocusHighlighter(-6367244, rowView));

                serverButton.setOnTouchListener(new TouchHighlighter(-6367244, rowView));
                serverButton.setTextColor(Color.BLACK);
                serverButton.setTag(Integer.valueOf(rowIndex));
                serverButtons[rowIndex] = serverButton;
                serverButton.setOnClickListener(new ClickHandler(9, this, serverButton));
                serversContainer.addView(rowView);
                rowIndex++;
            }

            int chosenIndex = currentServerIndex;

            // With 3 servers, defaultIndex 5 or -1 falls back to the first row, while 2 selects
            // the third.
            if (chosenIndex >= serverButtons.length || chosenIndex <= -1) {
                chosenIndex = 0;
                currentServerIndex = 0;
            }

            selectServer(serverButtons[chosenIndex]);
        }
    }

    /**
     * Rebuilds requestParams from urls on every call, so keys removed earlier are present again;
     * the label, thumbnail and routing keys are read and removed before any task starts.
     */
    public final void loadCurrentMedia() {
        this.requestParams = DelimitedText.getInstance().parsePairs(urls);
        sourceLabel = MapReader.getString(this.currentServer, StringDecoder.decode(""), sourceLabel);
        sourceLabel = sourceLabel.isEmpty() ? DelimitedText.getInstance().value : sourceLabel;
        // The thumbnail comes from one key, then a second key, then an empty string.
        String thumbnailUrl = MapReader.optString(this.requestParams, StringDecoder.decode(""), MapReader.optString(this.requestParams, StringDecoder.decode(""), ""));

        this.requestParams.remove(StringDecoder.decode(""));
        this.requestParams.remove(StringDecoder.decode(""));

        if (this.requestParams.containsKey(StringDecoder.decode(""))) {
            Object type = this.requestParams.get(StringDecoder.decode(""));

            // A null value is replaced by a new Object so toString cannot throw.
            if ((type == null ? new Object() : type).toString().equalsIgnoreCase(StringDecoder.decode(""))) {
                // this source plays in the web view instead of the native player
                this.requestParams.remove(StringDecoder.decode(""));
                this.playerView.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
                this.webView.onPause();
                WebPlayerLauncher.open(this, new PlayerCallback(this, 0));
            } else {
                this.playerView.setVisibility(View.INVISIBLE);
                this.webView.setVisibility(View.GONE);
                this.playerView.hideController();
                this.requestParams.remove(StringDecoder.decode(""));
                this.artworkView.setVisibility(View.GONE);
                // Loading null clears the old artwork before an optional new thumbnail is shown.
                MapReader.loadImage(this, null, this.artworkView);
                if (!thumbnailUrl.isEmpty()) {
                    this.artworkView.setVisibility(View.VISIBLE);
                    MapReader.loadImage(this, thumbnailUrl, this.artworkView);
                }

                // Routing order: fetch task, then server resolver, then resolve task for a
                // matching URL or key, then the two PlayerTask modes, then a prefixed URL, and
                // finally direct playback.
                if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    this.requestParams.remove(StringDecoder.decode(""));
                    String sourceUrl = mediaUrl;
                    String token = sourceLabel;
                    HashMap map = this.requestParams;
                    PlayerCallback callback = new PlayerCallback(this, 3);
                    new Thread(new FetchTask(sourceUrl, map, token, callback, 2)).start();
                } else {
                    if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                        String resolverKey = MapReader.optString(this.requestParams, StringDecoder.decode(""), "");
                        this.requestParams.remove(StringDecoder.decode(""));
                        new ServerResolver().resolve(mediaUrl, resolverKey, sourceLabel, this.requestParams, this.currentServerIndex, new PlayerCallback(this, 6));
                    } else if (mediaUrl.contains(StringDecoder.decode("")) || this.requestParams.containsKey(StringDecoder.decode(""))) {
                        this.requestParams.remove(StringDecoder.decode(""));
                        String targetUrl = mediaUrl;
                        HashMap requestMap = this.requestParams;
                        UrlRequest requestHelper = new UrlRequest();
                        requestHelper.url = targetUrl;
                        requestHelper.headers = requestMap;
                        PlayerCallback resultCallback = new PlayerCallback(this, 7);
                        new Thread(new ResolveTask(requestHelper, resultCallback, 0)).start();
                    } else if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                        new Thread(new PlayerTask(this, 4)).start();
                    } else if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                        new Thread(new PlayerTask(this, 5)).start();
                    } else {
                        if (mediaUrl.startsWith(StringDecoder.decode(""))) {
                            // Removes every occurrence of the marker, not only a leading one, and
                            // clears mediaUrl while the background task works out the real URL.
                            String strippedUrl = mediaUrl.replace(StringDecoder.decode(""), "");
                            mediaUrl = "";
                            new Thread(new UrlTask(22, this, strippedUrl)).start();
                        } else {
                            // The release comes first so startPlayback builds a new player and
                            // does not reuse the old one.
                            releasePlayer();
                            startPlayback();
                        }
                    }
                }
            }
        } else {
            // The same route as the native branch above, used when the request carries no type
            // key.
            this.playerView.setVisibility(View.INVISIBLE);
            this.webView.setVisibility(View.GONE);
            this.playerView.hideController();
            this.requestParams.remove(StringDecoder.decode(""));
            this.artworkView.setVisibility(View.GONE);
            MapReader.loadImage(this, null, this.artworkView);

            if (!thumbnailUrl.isEmpty()) {
                this.artworkView.setVisibility(View.VISIBLE);
                MapReader.loadImage(this, thumbnailUrl, this.artworkView);
            }

            if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                this.requestParams.remove(StringDecoder.decode(""));
                String sourceUrl = mediaUrl;
                String token = sourceLabel;
                HashMap map = this.requestParams;
                PlayerCallback callback = new PlayerCallback(this, 3);
                new Thread(new FetchTask(sourceUrl, map, token, callback, 2)).start();
            } else {
                if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    String resolverKey = MapReader.optString(this.requestParams, StringDecoder.decode(""), "");
                    this.requestParams.remove(StringDecoder.decode(""));
                    new ServerResolver().resolve(mediaUrl, resolverKey, sourceLabel, this.requestParams, this.currentServerIndex, new PlayerCallback(this, 6));
                } else if (mediaUrl.contains(StringDecoder.decode("")) || this.requestParams.containsKey(StringDecoder.decode(""))) {
                    this.requestParams.remove(StringDecoder.decode(""));
                    String targetUrl = mediaUrl;
                    HashMap requestMap = this.requestParams;
                    UrlRequest requestHelper = new UrlRequest();
                    requestHelper.url = targetUrl;
                    requestHelper.headers = requestMap;
                    PlayerCallback resultCallback = new PlayerCallback(this, 7);
                    new Thread(new ResolveTask(requestHelper, resultCallback, 0)).start();
                } else if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    new Thread(new PlayerTask(this, 4)).start();
                } else if (this.requestParams.containsKey(StringDecoder.decode(""))) {
                    new Thread(new PlayerTask(this, 5)).start();
                } else {
                    if (mediaUrl.startsWith(StringDecoder.decode(""))) {
                        String strippedUrl = mediaUrl.replace(StringDecoder.decode(""), "");
                        mediaUrl = "";
                        new Thread(new UrlTask(22, this, strippedUrl)).start();
                    } else {
                        releasePlayer();
                        startPlayback();
                    }
                }
            }
        }
    }

    /**
     * Enabled only with a player, a playback helper and detected tracks; a disabled button is
     * tinted gray and an enabled one has its tint removed.
     */
    public final void updateSettingsButton() {
        boolean settingsEnabled = true;
        ExoPlayer exoPlayer = this.player;
        if (!((exoPlayer == null || this.playbackHelper == null || !TrackSupport.hasTracks(exoPlayer)) ? false : settingsEnabled)) {
            settingsEnabled = false;
        }
        this.settingsButton.setEnabled(settingsEnabled);
        if (this.settingsButton.isEnabled()) {
            this.settingsButton.clearColorFilter();
            return;
        }
        this.settingsButton.setColorFilter(Color.GRAY);
    }

    /**
     * On API 28 and above, content may extend into short-edge cutouts; the flags hide both system
     * bars until the user swipes them back, and any exception is ignored.
     */
    public final void setImmersiveMode() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutCompat.setCutoutMode(getWindow().getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
            View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(flags);
        } catch (Exception exception) {
        }
    }

    /**
     * Only the cutout part of setImmersiveMode, applied after the controller is shown in onResume.
     */
    public final void applyCutoutMode() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutCompat.setCutoutMode(getWindow().getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Returns true when overlays are allowed; otherwise it opens a settings intent for this
     * package, ignores a launch failure and returns false, so callers have to check again later.
     */
    public final boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + getPackageName()));
                startActivity(intent);
            } catch (Exception exception) {
            }
            return false;
        }
        return true;
    }
}
