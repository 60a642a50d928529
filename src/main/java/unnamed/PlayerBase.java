/*
 * A SimpleExoPlayer with adapters that take this code's argument order and types.
 */
package unnamed;

import androidx.media3.exoplayer.SimpleExoPlayer;

public class PlayerBase extends SimpleExoPlayer {

    public PlayerBase(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public final void setMediaEntry(MediaEntry entry) {
        // media3's setMediaItem replaces the whole playlist with this one item.
        setMediaItem(entry.item);
    }

    public final void seekTo(long positionMs, int windowIndex, boolean repeatingCurrentItem) {
        // The arguments are passed to media3's seekTo in its order: index first, then position.
        seekTo(windowIndex, positionMs);
    }

    // Seeks within the current item (the command is Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM).
    public final void seekWithCommand(int command, long positionMs) {
        seekTo(positionMs);
    }
}
