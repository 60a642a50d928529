/*
 * Coordinates message bars for the whole process. currentRecord is the bar on screen and
 * nextRecord the one waiting, and both are read and written under lock. Records hold their bars
 * weakly, so a collected bar is dropped rather than shown. Timeouts are main-looper messages whose
 * obj is the record; when one fires for the still-current record, that bar is dismissed with event
 * 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Shows one message bar at a time and dismisses it when its time is up.
public final class MessageBarManager {
    public static MessageBarManager instance;
    public final Object lock = new Object();
    public MessageBarRecord currentRecord;
    public MessageBarRecord nextRecord;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        synchronized (lock) {
            // The comparison is by reference, so a timeout left over from an earlier record does
            // nothing.
            if (message.obj == currentRecord) cancelRecord(currentRecord, 2);
        }
        return true;
    });

    public static MessageBarManager getInstance() {
        if (instance == null) instance = new MessageBarManager();
        return instance;
    }

    public final boolean isCurrent(ManagerCallback callback) {
        return currentRecord != null && currentRecord.callback.get() == callback;
    }

    public final boolean cancelRecord(MessageBarRecord record, int event) {
        ManagerCallback callback = record.callback.get();
        // A collected bar cannot be dismissed, so this returns false without touching the handler.
        if (callback == null) return false;
        // The record's pending timeout is removed before dismissing, so it cannot fire a second
        // dismiss.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public final void showNext() {
        MessageBarRecord record = nextRecord;
        if (record == null) return;
        currentRecord = record;
        nextRecord = null;
        ManagerCallback callback = record.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            // A collected bar leaves the slot empty, and no further record is tried here.
            currentRecord = null;
        }
    }

    // -2 stays until dismissed, -1 and 0 are the short and long lengths.
    public final void scheduleTimeout(MessageBarRecord record) {
        if (record.duration == -2) return;
        // Example: 4000 waits 4000 ms, -1 waits 1500 and 0 waits 2750; any other negative also
        // waits 2750.
        int delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Removing first keeps at most one timeout per record, so rescheduling restarts the clock.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
    }
}
