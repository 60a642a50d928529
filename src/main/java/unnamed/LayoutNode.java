/*
 * One end of a LayoutRun: the run that owns it, a list of targets and a margin.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNode implements LayoutDependency {
    public final LayoutRun owner;
    public final ArrayList targets = new ArrayList();
    public int margin;

    public LayoutNode(LayoutRun owner) {
        this.owner = owner;
    }
}
