/*
 * Click listener that takes one of three paths chosen by actionType. Types 0 and 1 dismiss a popup
 * and report the stored index to a callback. Any other type reads strings from an item map and
 * joins them into one string, which it splits back into an array. It then either opens a settings
 * fragment with those values in its arguments or starts the sPlayer activity with an intent built
 * from the same map. All keys and literals come from StringDecoder.decode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;

import java.util.HashMap;

public final class ClickActionHandler implements View.OnClickListener {
    public final int actionType;
    /**
     * For types 0 and 1 this is a PopupWindow; for any other type it is a MenuHost.
     */
    public final Object target;
    /**
     * For types 0 and 1 this is a PopupCallback; for any other type it is a HashMap of item
     * fields.
     */
    public final Object data;
    /**
     * Passed to the popup callback on the popup paths, or stored in the fragment arguments on the
     * map path.
     */
    public final int index;

    public ClickActionHandler(Object target, Object data, int index, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                PopupWindow popup = (PopupWindow) this.target;
                PopupCallback callback = (PopupCallback) this.data;
                // The popup is dismissed before the callback runs, so the callback sees it already
                // closed.
                popup.dismiss();
                callback.onSelected(index, StringDecoder.decode(""));
                return;
            case 1:
                PopupWindow popup1 = (PopupWindow) this.target;
                PopupCallback callback1 = (PopupCallback) this.data;
                popup1.dismiss();
                callback1.onSelected(index, StringDecoder.decode(""));
                return;
            default:
                MenuHost host = (MenuHost) this.target;
                HashMap map = (HashMap) this.data;
                Activity activity = (Activity) host.activity;
                String title = MapReader.getString(map, StringDecoder.decode(""), "");
                String subtitle = MapReader.getString(map, StringDecoder.decode(""), "");
                String link = MapReader.getString(map, StringDecoder.decode(""), "");

                StringBuilder b = new StringBuilder();
                // Title and subtitle are added only when they are non-empty, but the link part
                // below is always appended.
                if (!title.isEmpty()) {
                    b.append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(""))
                        .append(title)
                        .append(StringDecoder.decode(""));
                }

                if (!subtitle.isEmpty()) {
                    b.append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(""))
                        .append(subtitle)
                        .append(StringDecoder.decode(""));
                }

                b.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(link);

                // The joined string is split back into a String array, which both branches below
                // pass on whole.
                String[] videoWithTracks = b.toString().split(StringDecoder.decode(""));


                // The fragment path runs only when the key is present and its value matches the
                // decoded literal, ignoring case; otherwise the player activity is started.
                if (map.containsKey(StringDecoder.decode("")) && MapReader.getString(map, StringDecoder.decode(""), "").equalsIgnoreCase(StringDecoder.decode(""))) {
                    Fragment fragment = new SettingsFragment();

                    // The fragment's arguments carry three map values, the click index and the
                    // split array.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), MapReader.getString(map, StringDecoder.decode(""), ""));
                    bundle.putString(StringDecoder.decode(""), MapReader.getString(map, StringDecoder.decode(""), ""));
                    bundle.putInt(StringDecoder.decode(""), this.index);
                    bundle.putString(StringDecoder.decode(""), MapReader.getString(map, StringDecoder.decode(""), ""));
                    bundle.putStringArray(StringDecoder.decode(""), videoWithTracks);

                    fragment.setArguments(bundle);
                    FragmentNavigator.show((androidx.fragment.app.FragmentActivity) host.fragmentHost, fragment);
                } else {
                    // Starts sPlayer without a transition animation. The map's URI and a MIME type
                    // are set together with setDataAndType, because calling setData or setType
                    // alone clears the other, and the split array travels as an extra.
                    activity.startActivity(
                        new Intent(activity, sPlayer.class)
                            .setAction(StringDecoder.decode(""))
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""), MapReader.getString(map, StringDecoder.decode(""), ""))
                            .setDataAndType(Uri.parse(MapReader.getString(map, StringDecoder.decode(""), "")), StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""), MapReader.getString(map, StringDecoder.decode(""), ""))
                            .putExtra(StringDecoder.decode(""), videoWithTracks)
                    );
                }
                return;
        }
    }
}
