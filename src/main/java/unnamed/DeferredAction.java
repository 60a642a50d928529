/*
 * For any kind other than 10, bind must be called before run, since run reads activity and task;
 * the no-argument constructor leaves both null until then.
 */
package unnamed;

import android.app.Activity;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Kind 10 sets a side sheet's state; otherwise runs the bound task later, unless the screen is finishing by then.
public final class DeferredAction implements Runnable {
    public Object target;
    public int value;
    public int kind;
    public Activity activity;
    public Runnable task;

    public DeferredAction() {
    }

    public DeferredAction(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public void bind(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((SideSheetBehavior) target).setState(value);
                return;
            default:
                // Checked when the action runs, so a screen that started finishing after it was
                // scheduled skips the task.
                if (!this.activity.isFinishing()) {
                    this.task.run();
                }
        }
    }
}
