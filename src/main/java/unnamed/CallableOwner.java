/*
 * Looks up a CallableValue for a LazyCallable, with or without defaults.
 */
package unnamed;

public interface CallableOwner {
    CallableValue findCallable(LazyCallable callable, boolean withDefaults);
}
