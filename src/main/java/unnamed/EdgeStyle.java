/*
 * Holds no state: the constructor accepts an int marker and keeps nothing.
 */
package unnamed;

public final class EdgeStyle {
    public EdgeStyle(int marker) {
    }
}
