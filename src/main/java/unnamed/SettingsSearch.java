/*
 * Keeps the fragment it was made for, typed only as Object.
 */
package unnamed;

public final class SettingsSearch {
    public final Object fragment;

    public SettingsSearch(Object fragment) {
        this.fragment = fragment;
    }
}
