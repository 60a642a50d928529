/*
 * Deferred job that, for kind 22, builds a request from the entry URL and the screen's headers and
 * resolves it at once, reporting to the screen through a player callback.
 */
package unnamed;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

public final class UrlTask implements Runnable {
    public final int kind;
    public final sPlayer player;
    public final String entry;

    public UrlTask(int kind, sPlayer player, String entry) {
        this.kind = kind;
        this.player = player;
        this.entry = entry;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22:
                // the entry is a url of its own: play where it leads
                UrlRequest request = new UrlRequest();
                request.url = this.entry;
                // The screen's header map is assigned, not copied, so later changes to
                // requestParams also reach this request.
                request.headers = this.player.requestParams;
                // run is called directly, so the request is resolved synchronously on whatever
                // thread runs this task.
                new ResolveTask(request, new PlayerCallback(this.player, 7), 0).run();
                return;
        }
    }
}
