package unnamed;

import android.app.Activity;

// Runs the bound task later, unless the screen is finishing by then.
public final class DeferredAction implements Runnable {
    public Activity activity;
    public Runnable task;

    public void bind(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.task.run();
        }
    }
}
