/*
 * Plain holder for the parts of an action menu and its popup helpers; it has no behaviour, so
 * callers set and read the public fields directly.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    /**
     * Typed as Object, so readers must cast it.
     */
    public Object menuView;
    public View overflowButton;
    public MenuPresenter.Callback popupPresenterCallback;
    public OverflowPopupHelper overflowPopup;
    public OverflowPopupHelper actionButtonPopup;
}
