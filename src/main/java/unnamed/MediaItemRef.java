/*
 * Empty type, carried as the media item argument of MediaTransitionListener.
 */
package unnamed;

public final class MediaItemRef {
}
