/*
 * Marker interface with no methods; CallableValue extends it.
 */
package unnamed;

public interface CallableAccessor {
}
