/*
 * Contract for applying a state to a view that returns a boolean result.
 */
package unnamed;

import android.view.View;

public interface ViewStateCommand {
    boolean setStateOnView(View view);
}
