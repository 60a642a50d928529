/*
 * Deferred action chosen by kind: kind 1 makes the settings fragment behind a settings search
 * refresh its list, and any other kind does nothing.
 */
package unnamed;

public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((SettingsFragment) ((SettingsSearch) target).fragment).refreshList();
                return;
        }
    }
}
