/*
 * Marker interface with no members; LayoutNode implements it.
 */
package unnamed;

public interface LayoutDependency {
}
