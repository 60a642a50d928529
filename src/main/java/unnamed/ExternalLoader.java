/*
 * Construction does all the work: it keeps a PreferenceReader for the sPlayer and at once opens
 * the web player with a kind-0 callback.
 */
package unnamed;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

// A source that the native player cannot load goes to the web player.
public final class ExternalLoader {
    public Object reader;

    public ExternalLoader(sPlayer player) {
        this.reader = new PreferenceReader(player);
        WebPlayerLauncher.open(player, new PlayerCallback(player, 0));
    }
}
