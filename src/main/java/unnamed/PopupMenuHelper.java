/*
 * Keeps the anchor view, drop-down gravity, presenter callback and popup of a menu popup; the
 * constructor stores only the anchor.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class PopupMenuHelper {
    public View anchorView;
    public int dropDownGravity = Gravity.START;
    public MenuPopup popup;
    public MenuPresenter.Callback presenterCallback;

    public PopupMenuHelper(int popupStyleAttr, int popupStyleRes, MenuBuilder menu, Context context, View anchor, boolean overflowOnly) {
        this.anchorView = anchor;
    }

    /**
     * Does nothing while popup is null, so it is harmless before any popup is set.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
