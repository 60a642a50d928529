/*
 * Empty, non-final base class with no state and no behaviour.
 */
package unnamed;

public class ViewStateModel {
}
