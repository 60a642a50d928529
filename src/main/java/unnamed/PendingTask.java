/*
 * A Runnable under its own type; it adds no methods.
 */
package unnamed;

public interface PendingTask extends Runnable {
}
