package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public Object target;
    public int value;
    public int kind;

    public DeferredAction(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((SideSheetBehavior) target).setState(value);
                return;
        }
    }
}
