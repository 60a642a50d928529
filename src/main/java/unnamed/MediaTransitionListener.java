/*
 * Callback that receives a media item transition with an int reason code.
 */
package unnamed;

public interface MediaTransitionListener {
    void onMediaItemTransition(MediaItemRef mediaItem, int reason);
}
