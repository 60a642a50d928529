/*
 * Abstract sink for text runs, plus static helpers: a child view lookup under a root and a state
 * check that throws on false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class TextRunSink {

    public abstract void drawRun(String word);

    /**
     * Passes the same arguments straight to findChildViewById, so both names give the same result.
     */
    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    // Looks the id up among the direct children only, like a generated view binding.
    public static View findChildViewById(int id, View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Each direct child's findViewById searches that child's whole subtree, so a deeper
            // match is found too; the root itself is never matched, and the earliest child with a
            // match wins.
            for (int index = 0; index < group.getChildCount(); index++) {
                View view = group.getChildAt(index).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        // A root that is not a ViewGroup, or one with no match, yields null.
        return null;
    }

    public static void checkState(boolean state) {
        // Throws with no message, so the stack trace is the only clue to which check failed.
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
