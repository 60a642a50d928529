/*
 * Marker type with no methods; PropertyRef implements it and ReflectionRegistry.property returns
 * it.
 */
package unnamed;

public interface PropertyHandle {
}
