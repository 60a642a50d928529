/*
 * Computes time bounds for layout nodes by walking dependency links recursively. latestTime lowers
 * a bound with minimum values and earliestTime raises one with maximum values. Each method follows
 * only links into other runs and adds each target's margin to the offset. When the node ends (or
 * starts) its run, the walk jumps across the run by its wrapSize. Nodes owned by a HelperRun end
 * the recursion and return the offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public LayoutRun rootNode;
    public ArrayList criticalPaths;

    /**
     * Returns the smallest time reachable from node, starting from offset. Every cross-run target
     * pulls the bound down through its own recursive result.
     */
    public static long latestTime(LayoutNode node, long offset) {
        LayoutRun run = node.owner;
        ArrayList inEdges = node.targets;
        // A helper run contributes nothing and stops the descent here.
        if (run instanceof HelperRun) {
            return offset;
        }
        int size = inEdges.size();
        long bound = offset;
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = (LayoutDependency) inEdges.get(i);
            // Targets in the same run are skipped. The run itself is handled once through its
            // start and end nodes below.
            if ((dependency instanceof LayoutNode) && ((LayoutNode) dependency).owner != run) {
                LayoutNode next = (LayoutNode) dependency;
                // The target's margin is added before recursing, so margins add up along the path.
                bound = Math.min(bound, latestTime(next, next.margin + offset));
            }
        }
        LayoutNode endNode = run.endNode;
        LayoutNode startNode = run.startNode;
        // Only a run's end node continues into the run's start node.
        if (node != endNode) {
            return bound;
        }
        // Stepping back across the run subtracts its width. For example, offset 100 and wrapSize
        // 30 give 70.
        long shifted = offset - run.wrapSize();
        // The start node's margin also caps the result. In the example above, margin 5 gives at
        // most 65.
        return Math.min(Math.min(bound, latestTime(startNode, shifted)), shifted - startNode.margin);
    }

    /**
     * Mirror of latestTime. It returns the largest time reachable from node, and the wrap goes
     * from the start node forward to the end node.
     */
    public static long earliestTime(LayoutNode node, long offset) {
        LayoutRun run = node.owner;
        ArrayList outEdges = node.targets;
        if (run instanceof HelperRun) {
            return offset;
        }
        int size = outEdges.size();
        // The bound starts at offset, so the result is never below the offset passed in.
        long bound = offset;
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = (LayoutDependency) outEdges.get(i);
            if ((dependency instanceof LayoutNode) && ((LayoutNode) dependency).owner != run) {
                LayoutNode next = (LayoutNode) dependency;
                bound = Math.max(bound, earliestTime(next, offset + next.margin));
            }
        }
        LayoutNode startNode = run.startNode;
        LayoutNode endNode = run.endNode;
        // Only a run's start node continues into the run's end node.
        if (node != startNode) {
            return bound;
        }
        // Stepping forward across the run adds its width. For example, offset 100 and wrapSize 30
        // give 130.
        long shifted = run.wrapSize() + offset;
        // Subtracting the end node's margin gives a floor. In the example, margin 5 gives at least
        // 125.
        return Math.max(Math.max(bound, earliestTime(endNode, shifted)), shifted - endNode.margin);
    }
}
