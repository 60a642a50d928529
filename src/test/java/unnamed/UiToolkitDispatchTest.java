/*
 * Drives DispatchingFunction and DispatchRunnable against Material components inside a Robolectric
 * activity. The side-sheet tests check that a state applies at once for a detached view but waits
 * for the main looper when layout is pending. The button test checks that running the action also
 * requests a new layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiToolkitDispatchTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void sideSheetStateIsSetNowOrAfterLayout() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        View sheet = new View(activity);
        // A view with no parent is expected to take the state at once, with the call returning
        // true.
        assertTrue(new DispatchingFunction(behavior, SideSheetBehavior.STATE_HIDDEN, 0).setStateOnView(sheet));
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());

        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        parent.addView(sheet);
        parent.requestLayout();
        // After requestLayout the sheet is waiting for layout, so the expanded state is not
        // applied yet.
        new DispatchingFunction(behavior, SideSheetBehavior.STATE_EXPANDED, 0).setStateOnView(sheet);
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
        // Draining the main looper lets the deferred work run, after which the state is expanded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void sideSheetRefusesDragging() {
        // STATE_DRAGGING is refused before the view is touched, so null is enough here.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
            () -> new DispatchingFunction(new SideSheetBehavior(), SideSheetBehavior.STATE_DRAGGING, 0).setStateOnView(null));
        assertEquals("STATE_DRAGGING should not be set externally.", refused.getMessage());
    }

    @Test
    public void buttonRunsTheActionAndRelaysOut() {
        MaterialButton button = new MaterialButton(activity);
        activity.setContentView(button);
        // Idling first completes the initial layout, so any later layout request must come from
        // the dispatch.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ran = new ArrayList<>();
        // Dispatch 27 is expected to run the action once and leave the button with a layout
        // request.
        new DispatchRunnable(27, button, (Runnable) () -> ran.add("action")).run();
        assertEquals(1, ran.size());
        assertTrue(button.isLayoutRequested());
    }
}
