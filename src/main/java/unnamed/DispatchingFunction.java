/*
 * Bundles a target object, an int argument and a kind code into one object that serves several
 * callback interfaces, and each interface method casts target to the type it needs. get rejects a
 * stored mutation batch: it reads and decodes the batch, removes it and its overlays, recalculates
 * overlays for the documents it touched and returns those documents. invoke uses kind to pick
 * which listener callback receives target and argument. setStateOnView applies argument as a side
 * sheet state and defers the change until layout completes when a layout is pending.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class DispatchingFunction implements ListenerEvent, ListenerAction, ResultSupplier, ViewStateCommand, yads.EventConsumer {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 are player listener events, and any other value
     * goes to yads.HolderNotifier.dispatch.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchingFunction(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object get() {
        MutationStore store = (MutationStore) target;
        SqlMutationQueue queue = store.mutationQueue;
        int batchId = this.argument;
        // Reads at most the first 1000000 bytes of the serialized mutations for this uid and batch
        // ID; when no row matches, the batch stays null.
        SqlQuery statement = queue.database.query("SELECT SUBSTR(mutations, 1, ?) FROM mutations WHERE uid = ? AND batch_id = ?");
        statement.bind(new Object[]{1000000, queue.uid, batchId});
        Cursor cursor = statement.execute();
        MutationBatchRecord batch;
        try {
            if (cursor.moveToFirst()) {
                batch = queue.decodeBatch(batchId, cursor.getBlob(0));
            } else {
                batch = null;
            }
        } catch (Throwable t) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeFailure) {
                    t.addSuppressed(closeFailure);
                }
            }
            throw t;
        }
        cursor.close();

        // Rejecting a batch that does not exist fails this assertion rather than doing nothing.
        LazyFactory.hardAssert(batch != null, "Attempt to reject nonexistent batch!");
        store.mutationQueue.removeBatch(batch);
        store.mutationQueue.checkConsistency();
        // The rejected batch's overlays are removed before recalculation so the recalculation
        // below does not see them.
        store.overlayCache.removeOverlaysForBatch(batchId);
        LocalDocumentsCache docCache = store.localDocuments;
        HashSet batchKeys = batch.keys();
        docCache.recalculateOverlays(docCache.documentSource.getAll(batchKeys));
        return store.localDocuments.getDocuments(batch.keys());
    }

    @Override
    public void invoke(Object context) {
        switch (kind) {
            case 0: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) target;
                PlayerEventListener listener = (PlayerEventListener) context;
                // argument carries the reason code delivered with the new timeline.
                listener.onTimelineChanged(snapshot.timeline, this.argument);
                break;
            }
            case 1: {
                MediaItemRef mediaItem = (MediaItemRef) target;
                int reason = this.argument;
                MediaTransitionListener listener = (MediaTransitionListener) context;
                listener.onMediaItemTransition(mediaItem, reason);
                break;
            }
            case 2: {
                MediaItemDescriptor mediaItem = (MediaItemDescriptor) target;
                int reason = this.argument;
                PlayerEventListener listener = (PlayerEventListener) context;
                listener.onMediaItemTransition(mediaItem, reason);
                break;
            }
            default: {
                yads.DeferredHolder deferredHolder = (yads.DeferredHolder) target;
                int value = this.argument;
                yads.HolderListener listener = (yads.HolderListener) context;
                yads.HolderNotifier.dispatch(deferredHolder, value, listener);
                break;
            }
        }
    }

    @Override
    public boolean setStateOnView(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        int state = this.argument;
        // Values 1 and 2 are rejected with a message naming the state; argument 2 gives
        // "STATE_SETTLING should not be set externally."
        if (state == 1 || state == 2) {
            String stateName = state == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(TextUtil.concat(new StringBuilder("STATE_"), stateName, " should not be set externally."));
        } else {
            // The reference is freshly created and so is never null. Only get() can return null,
            // which happens when view is null, and then the state is set directly.
            Reference viewRef = new WeakReference<>(view);
            if (viewRef != null && viewRef.get() != null) {
                View sideSheetContainer = (View) viewRef.get();
                DeferredAction stateTask = new DeferredAction(behavior, state, 10);
                ViewParent parent = sideSheetContainer.getParent();
                // When the parent still has a layout pending and the view is attached, the state
                // task is posted so it runs after that layout pass; otherwise it runs at once.
                if (parent != null && parent.isLayoutRequested() && sideSheetContainer.isAttachedToWindow()) {
                    sideSheetContainer.post(stateTask);
                    return true;
                }
                stateTask.run();
                return true;
            } else {
                behavior.setState(state);
                return true;
            }
        }
    }
}
