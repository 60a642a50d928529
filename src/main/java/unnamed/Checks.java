/*
 * Throws IllegalStateException, with no message, when the condition is false.
 */
package unnamed;

public class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
