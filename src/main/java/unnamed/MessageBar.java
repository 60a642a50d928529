/*
 * A snackbar-style bar: it inflates the Material snackbar layout, puts the given content inside,
 * and is shown or dismissed in step with MessageBarManager. show and dismiss first add or remove
 * the view. Then, under the manager's lock, each checks whether this bar is the current record. If
 * so, show starts its timeout, and dismiss frees the slot and promotes the queued record.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

public final class MessageBar implements ManagerCallback {
    public static final int[] ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final ViewGroup view;
    public final ManagerCallback managerCallback = this;
    public int duration;

    public MessageBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        // attachToRoot is false, so the view joins the parent only when show runs.
        view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.design_layout_snackbar, parent, false);
        view.addView(content);
        // The manager holds the bar weakly: the view keeps it alive while it is on screen.
        view.setTag(this);
    }

    public final int getDuration() {
        return duration;
    }

    @Override
    public final void show() {
        parent.addView(view);
        MessageBarManager manager = MessageBarManager.getInstance();
        synchronized (manager.lock) {
            // Only the current bar gets a timeout. A bar shown while another is current stays
            // until it is dismissed.
            if (manager.isCurrent(this)) manager.scheduleTimeout(manager.currentRecord);
        }
    }

    @Override
    public final void dismiss(int event) {
        parent.removeView(view);
        MessageBarManager manager = MessageBarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(this)) {
                // Clearing currentRecord first lets showNext make the queued record current. When
                // nothing is queued, showNext does nothing.
                manager.currentRecord = null;
                manager.showNext();
            }
        }
    }
}
