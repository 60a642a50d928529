/*
 * Pairs a duration with a weak reference to its bar, so a queued record does not keep the bar
 * alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class MessageBarRecord {
    public final WeakReference<ManagerCallback> callback;
    public int duration;

    public MessageBarRecord(int duration, ManagerCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
