/*
 * Activity helpers for the player screen: hiding the support action bar and stacking a fragment
 * over the content.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentNavigator {
    // The player screen shows no action bar.
    public static void prepare(AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
    }

    // Shows fragment over the activity's content; Back returns to it.
    public static void show(FragmentActivity activity, Fragment fragment) {
        // add, not replace, keeps the existing content in place under the fragment; commit only
        // schedules the transaction, so the fragment is not yet attached when this returns.
        activity.getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
