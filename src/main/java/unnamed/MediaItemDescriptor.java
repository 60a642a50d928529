/*
 * Empty type. PlayerEngine compares instances by reference to spot media item changes.
 */
package unnamed;

public final class MediaItemDescriptor {
}
