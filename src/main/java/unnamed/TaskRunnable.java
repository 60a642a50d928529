/*
 * Runs one of two deferred actions on the stored target, chosen by kind: 21 refreshes a searchable
 * list's adapter and 29 tells a load callback it has loaded.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing, and a target of the wrong class for its kind makes run
        // throw ClassCastException.
        switch (kind) {
            case 21:
                ((SearchableList) ((FilterRequest) target).screen).adapter.notifyDataSetChanged();
                return;
            case 29:
                ((LoadCallback) target).onLoaded();
                return;
        }
    }
}
