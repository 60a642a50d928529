/*
 * Popup helper for an action menu presenter, with two modes set by the constructor. Mode 0 shows a
 * submenu and mode 1 the whole menu with END drop-down gravity. Both modes hand the presenter's
 * popup callback to the helper and to any existing popup. dismiss clears the presenter's matching
 * popup reference before the base dismiss, and mode 1 also closes the menu.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import com.bramero.SunplusPlayer.R;

public final class OverflowPopupHelper extends PopupMenuHelper {
    public final int mode;
    public final ActionMenuPresenter presenter;

    public OverflowPopupHelper(ActionMenuPresenter actionPresenter, Context context, SubMenuBuilder subMenu, View anchor) {
        super(
            R.attr.actionOverflowMenuStyle,
            0,
            subMenu,
            context,
            anchor,
            false
        );

        this.mode = 0;
        this.presenter = actionPresenter;

        // When the submenu's item is not an action button, the anchor passed in is replaced by the
        // overflow button, or by the menu view when there is no overflow button.
        if (!((MenuItemImpl) subMenu.getItem()).isActionButton()) {
            View actionButton = actionPresenter.overflowButton;
            this.anchorView = actionButton != null ? actionButton : (View) actionPresenter.menuView;
        }

        // The callback is stored on the helper and, when a popup already exists, set on it
        // directly as well.
        MenuPresenter.Callback callback = this.presenterCallback = actionPresenter.popupPresenterCallback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public OverflowPopupHelper(ActionMenuPresenter actionPresenter, Context context, MenuBuilder menu, View anchor) {
        super(
            R.attr.actionOverflowMenuStyle,
            0,
            menu,
            context,
            anchor,

            true
        );
        this.mode = 1;
        this.presenter = actionPresenter;
        this.dropDownGravity = Gravity.END;
        MenuPresenter.Callback callback = this.presenterCallback = actionPresenter.popupPresenterCallback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.mode) {
            case 0:
                // The presenter's reference is cleared first, so it no longer points at this
                // helper once it is dismissed.
                this.presenter.actionButtonPopup = null;
                super.dismiss();
                return;
            default:
                MenuBuilder menuBuilder = this.presenter.menu;
                // The menu is closed with true, and a null menu is skipped without error.
                if (menuBuilder != null) {
                    menuBuilder.close(true);
                }
                this.presenter.overflowPopup = null;
                super.dismiss();
                return;
        }
    }
}
