/*
 * Immutable holder of one screen reference of any type.
 */
package unnamed;

public final class FilterRequest {
    public final Object screen;

    public FilterRequest(Object screen) {
        this.screen = screen;
    }
}
