/*
 * Base run owning a start node and an end node; wrapSize returns the stored dimension unless a
 * subclass overrides it.
 */
package unnamed;

public class LayoutRun {
    public final LayoutNode startNode = new LayoutNode(this);
    public final LayoutNode endNode = new LayoutNode(this);
    public long dimension;

    public long wrapSize() {
        return dimension;
    }
}
