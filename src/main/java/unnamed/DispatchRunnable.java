/*
 * Packs many unrelated actions into one Runnable. The constructor stores an opCode and two untyped
 * objects, and run switches on the code. Each case casts target and argument to the types it
 * expects, then either does the work inline or hands both to a static method. Inline cases cover a
 * callable feeding a future, player state updates, settings import, list filtering, document
 * reference tracking and settings loading. A target or argument that does not match its opCode
 * fails with ClassCastException when run is called.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.protobuf.ByteString;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.F6;
import com.inmobi.media.G1;
import com.inmobi.media.Hb;
import com.inmobi.media.Ib;
import com.inmobi.media.K6;
import com.inmobi.media.L0;
import com.inmobi.media.U0;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runs the action selected by opCode on target and argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int opCode;

    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object target;

    /**
     * Passed alongside target. In several cases it carries the data and target carries the
     * receiver.
     */
    public final Object argument;
    /**
     * No validation happens here. Type mismatches only show up later, when run casts the fields.
     */
    public DispatchRunnable(int opCode, Object target, Object argument) {
        this.opCode = opCode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opCode){
            case 0: {
                // The future lives in the argument's target field, not in argument itself.
                Callable callable = (Callable) target;
                TaskFuture future = (TaskFuture) ((AudioClock) argument).target;
                try {
                    // The callable's return value completes the future. Any Exception it throws
                    // completes the future as failed instead of propagating.
                    future.setResult(callable.call());
                }
                catch (Exception exception) {
                    future.setFailure(exception);
                }
                return;
            }
            case 1: {
                // Passes the payload value held by the pending event to the dispatcher given as
                // argument.
                EventDispatcher.dispatch((EventDispatcher) argument, ((PendingEvent) target).payload.value);
                return;
            }
            case 2: {
                long newPositionUs;
                PlayerEngine engine = (PlayerEngine) target;
                PlaybackUpdate update = (PlaybackUpdate) argument;
                boolean positionChanged = false;
                // Each update carries a count of operations it settles. State is applied only once
                // the pending count reaches zero. For example, from 2, an update with count 1
                // leaves 1 and nothing is applied.
                engine.pendingUpdates -= update.count;
                if (update.hasReason) {
                    // The reason is kept across updates, so the one recorded last before the count
                    // reaches zero is the one reported.
                    engine.pendingReason = update.reason;
                    engine.hasPendingReason = true;
                }
                if (update.hasChangeReason) {
                    engine.pendingChangeReason = update.changeReason;
                }
                if (engine.pendingUpdates == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // Moving from a non-empty timeline to an empty one clears the masking index
                    // and position.
                    if (!engine.state.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingIndex = -1;
                        engine.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to the composite type. Its children must
                        // match the holders one to one, or checkState fails.
                        List timelines = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Checks.checkState(timelines.size() == engine.holders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((SourceHolder) engine.holders.get(i)).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    // Stays unset unless a pending reason exists and the period or position
                    // differs from the current state.
                    long positionUs = C.TIME_UNSET;
                    if (engine.hasPendingReason) {
                        // A change counts as a position change when the period differs or the new
                        // position differs from the current start position.
                        if (!update.state.periodId.equals(engine.state.periodId) || update.state.positionUs != engine.state.startPositionUs) {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // Ad periods and empty timelines keep the raw position, with no period
                            // offset added.
                            if (timeline.isEmpty() || update.state.periodId.isAd()) {
                                newPositionUs = update.state.positionUs;
                            }
                            else {
                                PlaybackState state = update.state;
                                PeriodId periodId = state.periodId;
                                long basePositionUs = state.positionUs;
                                Object periodUid = periodId.uid;
                                PeriodInfo period = engine.period;
                                timeline.getPeriod(periodUid, period);
                                // Adds the period's offset to the raw position. For example,
                                // 5,000,000 us plus an offset of 1,000,000 us gives 6,000,000 us.
                                newPositionUs = basePositionUs + period.offsetUs;
                            }
                            positionUs = newPositionUs;
                        }
                    }
                    // Cleared before applyState, so the next batch starts without a pending
                    // reason.
                    engine.hasPendingReason = false;
                    engine.applyState(update.state, 1, engine.pendingChangeReason, positionChanged, engine.pendingReason, positionUs);
                }
                return;
            }
            case 3: {
                long newPositionUs;
                PlayerController controller = (PlayerController) target;
                StateUpdate update = (StateUpdate) argument;
                boolean positionChanged = false;
                // Same batching as case 2 for the controller's types, but a pending change reason
                // is not tracked here.
                controller.pendingUpdates -= update.count;
                if (update.hasReason) {
                    controller.pendingReason = update.reason;
                    controller.hasPendingReason = true;
                }
                // Nothing is applied until every pending operation has been settled.
                if (controller.pendingUpdates == 0) {
                    TimelineData timeline = update.state.timeline;
                    if (!controller.state.timeline.isEmpty() && timeline.isEmpty()) {
                        controller.maskingIndex = -1;
                        controller.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((CompositeTimelineData) timeline).timelines);
                        // The composite's child count must equal the number of holders before each
                        // holder's timeline is replaced.
                        StateChecks.checkState(timelines.size() == controller.holders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((SourceEntry) controller.holders.get(i)).timeline = (TimelineData) timelines.get(i);
                        }
                    }
                    long positionUs = C.TIME_UNSET;
                    if (controller.hasPendingReason) {
                        if (!update.state.periodId.equals(controller.state.periodId) || update.state.positionUs != controller.state.startPositionUs) {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            if (timeline.isEmpty() || update.state.periodId.isAd()) {
                                newPositionUs = update.state.positionUs;
                            }
                            else {
                                PlayerState state = update.state;
                                PeriodKey periodId = state.periodId;
                                long basePositionUs = state.positionUs;
                                Object periodUid = periodId.uid;
                                PeriodData period = controller.period;
                                timeline.getPeriod(periodUid, period);
                                // The period's offset is added to the raw position, as in case 2.
                                newPositionUs = period.offsetUs + basePositionUs;
                            }
                            positionUs = newPositionUs;
                        }
                    }
                    controller.hasPendingReason = false;
                    // applyState takes a different argument list here, including -1 and false, and
                    // no change reason is passed.
                    controller.applyState(update.state, 1, positionChanged, controller.pendingReason, positionUs, -1, false);
                }
                return;
            }
            case 4: {
                TimedRunner runner = (TimedRunner) target;
                PendingTask task = (PendingTask) argument;
                // The wall-clock time is recorded before the task runs, so it marks when the run
                // started, even if the task throws.
                runner.lastRunTime = new Date().getTime();
                task.run();
                return;
            }
            case 5: {
                F6.a(
                        (F6) target,
                        (com.inmobi.media.m9) argument
                );
                return;
            }
            case 6: {
                List list = (List) argument;
                ConfigManager manager = (ConfigManager) target;
                // A null or empty list skips the import and reports a failure through the manager.
                if (list != null && !list.isEmpty()){
                    ConfigManager parent = (ConfigManager) manager.extra;
                    ConfigManager settings = (ConfigManager) parent.store;
                    try {
                        // Only the first map in the list is read. Any later maps are ignored.
                        HashMap hashMap = (HashMap) list.get(0);
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        String stringPoint = StringDecoder.decode("");
                        String rawValue = MapReader.readString(hashMap, StringDecoder.decode(""), StringDecoder.decode(""));
                        int convert_int;
                        try {
                            // A value that fails to parse as an int is stored as 0.
                            convert_int = Integer.parseInt(rawValue);
                        }
                        catch (Exception ignored) {
                            convert_int = 0;
                        }
                        settings.putInt(convert_int, stringPoint);
                        String stringPoint2 = StringDecoder.decode("");
                        String rawValue2 = MapReader.readString(hashMap, StringDecoder.decode(""), StringDecoder.decode(""));

                        int convert_int2 = 0;
                        try {
                            convert_int2 = Integer.parseInt(rawValue2);
                        }
                        catch (Exception ignored) {}

                        settings.putInt(convert_int2, stringPoint2);
                        String stringPoint3 = StringDecoder.decode("");
                        String rawValue3 = MapReader.readString(hashMap, StringDecoder.decode(""), StringDecoder.decode(""));
                        int convert_int3 = 0;
                        try {
                            convert_int3 = Integer.parseInt(rawValue3);
                        }
                        catch (Exception ignored) {}
                        settings.putInt(convert_int3, stringPoint3);
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        String stringPoint4 = StringDecoder.decode("");
                        String rawValue4 = MapReader.readString(hashMap, StringDecoder.decode(""), StringDecoder.decode(""));
                        boolean convert_boolean = false;
                        try {
                            // Boolean.parseBoolean returns true only for "true", ignoring case.
                            // Anything else stores false.
                            convert_boolean = Boolean.parseBoolean(rawValue4);
                        }
                        catch (Exception ignored) {}
                        ((SharedPreferences.Editor) settings.extra).putBoolean(settings.prefKey(stringPoint4), convert_boolean).commit();
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""), MapReader.readString(hashMap, StringDecoder.decode(""), ""));
                        settings.putString(StringDecoder.decode(""),MapReader.readString(hashMap,StringDecoder.decode(""),""));
                        String metaDataValue = settings.getString(StringDecoder.decode(""), "");
                        AppCompatActivity activity = (AppCompatActivity) parent.context;
                        // An empty stored value leaves the application meta-data untouched.
                        if (!metaDataValue.isEmpty()) {
                            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                            applicationInfo.metaData.getString(StringDecoder.decode(""));
                            applicationInfo.metaData.putString(StringDecoder.decode(""),metaDataValue);
                        }
                    }
                    catch (Exception ignored) {}
                    LoadCallback callback = (LoadCallback) parent.extra;
                    // The callback is posted to the main handler, so it runs on the main thread
                    // rather than this one.
                    if (callback != null){ MapReader.mainHandler.post(new TaskRunnable(callback, 29)); }

                    new com.google.gson.Gson().toJson(list);
                }
                else { manager.reportFailure(StringDecoder.decode("")); }

                return;
            }
            case 7:
                FilePreferences.a(
                        (FilePreferences) target,
                        (HashMap) argument
                );
                return;
            case 8:
                G1.a(
                        (G1) target,
                        (RelativeLayout) argument
                );
                return;
            case 9: {
                ((ItemHandler) target).handle((ItemEvent) argument);
                return;
            }
            case 10: {
                ((PlaylistBundle) ((PlaylistTracker)((PlaylistLoader)target).tracker.owner).registry.entries.get(((PlaylistEntry)argument).uri)).reload(true);
                return;
            }
            case 11: {
                FilterRequest filterRequest = (FilterRequest) target;
                String textSearched = (String) argument;

                SearchableList searchableList = (SearchableList) filterRequest.screen;
                ArrayList allItems = searchableList.allItems;
                ArrayList filteredItems = searchableList.filteredItems;

                // Appends every item whose field contains the search text, ignoring case, and
                // skips items already in the filtered list. Existing entries are kept.
                for (HashMap map : (ArrayList<HashMap>) allItems) {
                    if (MapReader.readString(map, StringDecoder.decode(""), "").toLowerCase().contains(textSearched.toLowerCase()) && !filteredItems.contains(map)) { filteredItems.add(map); }
                }
                // The screen's handler is posted a follow-up task with code 21 after filtering.
                searchableList.handler.post(new TaskRunnable(filterRequest, 21));
                return;
            }
            case 12: {
                Ib.a(
                        (OneArgFunction) target,
                        (Hb) argument
                );
                return;
            }
            case 13: {
                ImageLoader.b(
                        (String) target,
                        (TemplateMarker) argument
                );
                return;
            }
            case 14: {
                ImageLoader.a(
                        (String) target,
                        (OneArgFunction) argument
                );
                return;
            }
            case 15: {
                InMobiBanner.a(
                        (InMobiBanner) target,
                        (NoArgFunction) argument
                );
                return;
            }
            case 16: {
                InMobiSdk.c(
                        (SdkInitializationListener) target,
                        (String) argument
                );
                return;
            }
            case 17: {
                // Hands the runnable and latch to the thread manager's static method.
                IronSourceThreadManager.b(
                        (Runnable) target,
                        (CountDownLatch) argument
                );
                return;
            }
            case 18: {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            }
            case 19: {
                K6.a(
                        (K6) target,
                        (com.inmobi.media.h2) argument
                );
                return;
            }
            case 20: {
                L0.a(
                        (com.inmobi.media.z8) target,
                        (U0) argument
                );
                return;
            }
            case 21: {
                io.appmetrica.analytics.impl.L0.a(
                        (io.appmetrica.analytics.impl.L0) target,
                        (PluginErrorDetails) argument
                );
                return;
            }
            case 22: {
                LevelPlayNativeAd.e(
                        (LevelPlayNativeAd) target,
                        (IronSourceError) argument
                );
                return;
            }
            case 23: {
                MutationLog mutationLog;
                DocumentStore documentStore = (DocumentStore) target;
                ByteString byteString = (ByteString) argument;
                mutationLog = documentStore.mutations;
                // The new stream token is stored on the mutation log and saved right away.
                mutationLog.streamToken = byteString;
                mutationLog.save();
                return;
            }
            case 24: {
                SparseArray targetsById;
                DocumentStore documentStore = (DocumentStore) target;
                ArrayList changes = (ArrayList) argument;
                targetsById = documentStore.targetsById;
                ReferenceTracker localViewRefs = documentStore.localViewRefs;
                // Applies each view change in turn. For each one, added keys are referenced, and
                // removed keys are released and then dereferenced, all under the change's target
                // id.
                Iterator it = changes.iterator();
                while (true) {
                    if (!it.hasNext()) return;
                    ViewChange viewChange = (ViewChange) it.next();
                    int num = viewChange.targetId;
                    SortedKeySet addedKeys = viewChange.added;
                    Iterator addedIterator = addedKeys.iterator();
                    while (true) {
                        SetIterator setIterator = (SetIterator) addedIterator;

                        if (!setIterator.inner.hasNext()) break;

                        DocKey docKey = (DocKey) setIterator.next();
                        DocReference reference = new DocReference(docKey, num);
                        // Each reference is added to both the by-key and by-target sets so the two
                        // indexes stay in step.
                        localViewRefs.byKey = localViewRefs.byKey.plus(reference);
                        localViewRefs.byTarget = localViewRefs.byTarget.plus(reference);
                    }
                    SortedKeySet removedKeys = viewChange.removed;
                    Iterator iterator = removedKeys.iterator();
                    while (true) {
                        SetIterator setIterator = (SetIterator) iterator;

                        if (!setIterator.inner.hasNext()) break;

                        DocKey docKey = (DocKey) setIterator.next();
                        // Releases each removed key through persistence before the local
                        // references for that key are dropped below.
                        documentStore.persistence.references().release(docKey);
                    }
                    // A second iterator is needed because the first pass over the removed keys has
                    // already been used up.
                    Iterator removedIterator = removedKeys.iterator();
                    while (true) {
                        SetIterator setIterator = (SetIterator) removedIterator;

                        if (!setIterator.inner.hasNext()) break;

                        DocKey docKey = (DocKey) setIterator.next();
                        DocReference reference = new DocReference(docKey, num);
                        localViewRefs.byKey = localViewRefs.byKey.minus(reference);
                        localViewRefs.byTarget = localViewRefs.byTarget.minus(reference);
                    }
                    // Only changes not served from cache update the stored target data.
                    if (!viewChange.fromCache) {
                        TargetInfo previous = (TargetInfo) targetsById.get(num);
                        // Fails if the target id has no entry in targetsById.
                        LazyFactory.require(previous != null, "Can't set limbo-free snapshot version for unknown target: %s", num);
                        VersionStamp version = previous.version;
                        // Copies the previous target data, passing its version in two consecutive
                        // constructor positions.
                        TargetInfo updated = new TargetInfo(
                                previous.query,
                                previous.id,
                                previous.sequence,
                                previous.purpose,
                                version,
                                version,
                                previous.token,
                                previous.count
                        );
                        targetsById.put(num, updated);
                        // The new target data is written to the target store only when
                        // shouldPersist accepts the change.
                        if (DocumentStore.shouldPersist(previous, updated, null)) {
                            documentStore.targetStore.update(updated);
                        }
                    }
                }
            }
            case 25: {
                SettingsSearch settingsSearch = (SettingsSearch) target;
                String textSearched = ((String) argument);

                SettingsFragment settingsFragment = (SettingsFragment) settingsSearch.fragment;

                ArrayList filteredItems = settingsFragment.filteredItems;
                ArrayList allItems = settingsFragment.allItems;

                for (HashMap map : (ArrayList<HashMap>) allItems) {
                    // Same filtering as case 11, except the field is read with readText.
                    if (MapReader.readText(map, StringDecoder.decode(""), "").toLowerCase().contains(textSearched.toLowerCase()) && !filteredItems.contains(map)) { filteredItems.add(map); }
                }

                // The UI task is posted only while the fragment is attached to an activity.
                if (settingsFragment.getActivity() != null) { settingsFragment.handler.post(new UiTask((Object) settingsSearch, 1)); }
                return;
            }
            case 26: {
                SettingsLoader settingsLoader = (SettingsLoader) target;
                ArrayList arrayList = (ArrayList) argument;
                AudioClock audioClock = settingsLoader.holder;

                // A non-empty result replaces both lists with the new items, refreshes the list
                // and hides the progress view.
                if (arrayList != null && !arrayList.isEmpty()) {
                    SettingsFragment settingsFragment = (SettingsFragment) audioClock.target;
                    ArrayList filteredItems = settingsFragment.filteredItems;
                    ArrayList allItems = settingsFragment.allItems;
                    filteredItems.clear();
                    allItems.clear();
                    filteredItems.addAll(arrayList);
                    allItems.addAll(arrayList);
                    settingsFragment.refreshList();
                    settingsFragment.progressView.setVisibility(View.GONE);
                    return;
                }

                if (arrayList != null) { StringDecoder.decode(""); }

                ((SettingsFragment) audioClock.target).progressView.setVisibility(View.GONE);

                return;
            }
            case 27: {
                MaterialButton materialButton = (MaterialButton) target;
                Runnable runnable = (Runnable) argument;

                // The runnable runs first, so the layout pass requested afterwards sees its
                // changes.
                runnable.run();
                // material 1.12's MaterialButton keeps no layout params of its own to restore
                materialButton.requestLayout();

                return;
            }
            case 28: {
                // Forwards the track-change event to the reporter's static handler.
                MetricsReporter.onTrackChanged((MetricsReporter) target, (TrackChangeEvent) argument);
                return;
            }
            default: {
                // Reached for any opCode not matched above, so unknown codes are treated as
                // network events.
                MetricsReporter.onNetworkEvent((MetricsReporter) target, (NetworkEvent) argument);
                return;
            }
        }
    }
}
