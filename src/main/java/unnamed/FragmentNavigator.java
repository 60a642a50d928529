package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentNavigator {

    // Shows fragment over the activity's content; Back returns to it.
    public static void show(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
