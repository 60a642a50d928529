/*
 * Marker interface that extends TypedMarker and adds no members of its own.
 */
package unnamed;

public interface TypedSerializer extends TypedMarker {
}
