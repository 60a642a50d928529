/*
 * A final subclass of Checks that adds no members of its own.
 */
package unnamed;

public final class StateChecks extends Checks {
}
