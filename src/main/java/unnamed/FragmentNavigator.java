package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class FragmentNavigator {
    // The player screen shows no action bar.
    public static void prepare(AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
    }
}
