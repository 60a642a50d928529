/*
 * Marker interface with no members; it only names a type for signatures.
 */
package unnamed;

public interface LookupLocationRef {
}
