/*
 * Supplies a Bundle to an AndroidX SavedStateRegistry, with kind picking one of two behaviours.
 * Kind 0 wraps an activity and returns an empty bundle after calling getDelegate. Kind 1 registers
 * itself under the restarter key when constructed and saves its collected class names under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestorableStateProvider implements SavedStateRegistry.SavedStateProvider {

    public final Object target;

    public final int kind;


    public RestorableStateProvider(AppCompatActivity activity) {
        super();
        this.kind = 0;
        this.target = activity;
    }

    public RestorableStateProvider(SavedStateRegistry registry) {
        super();
        this.kind = 1;
        // An insertion-ordered set, so names are saved in the order they were added and without
        // duplicates.
        this.target = new LinkedHashSet<>();
        // Registers at construction, so the registry calls saveState for this key without any
        // further setup.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0: {
                Bundle outState = new Bundle();
                ((AppCompatActivity) this.target).getDelegate();
                return outState;
            }
            default: {
                Bundle outState = new Bundle();
                // Copies the set into an ArrayList because the Bundle stores a string ArrayList.
                outState.putStringArrayList("classes_to_restore", new ArrayList<>((LinkedHashSet<String>) this.target));
                return outState;
            }
        }
    }
}
