/*
 * Single-method callback applied to one listener at a time.
 */
package unnamed;

// An event handed to each listener of a listener set.
public interface ListenerAction {
    void invoke(Object listener);
}
