/*
 * Holds one shared default-options instance, created when the class loads.
 */
package yads;

public final class LoaderDefaults {
    public static final DefaultOptions standard = new DefaultOptions();
}
