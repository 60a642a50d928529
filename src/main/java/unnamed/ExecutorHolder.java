/*
 * Carries an Android Handler so callers can post work to that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class ExecutorHolder {
    public final Handler handler;

    public ExecutorHolder(Handler handler) {
        this.handler = handler;
    }
}
