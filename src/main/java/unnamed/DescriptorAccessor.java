/*
 * Empty marker interface with no members; classes implement it only to carry the type.
 */
package unnamed;

public interface DescriptorAccessor {
}
