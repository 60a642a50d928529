/*
 * A popup menu that reports to a MenuPresenter.Callback and can be dismissed.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuPopup {
    void setCallback(MenuPresenter.Callback callback);

    void dismiss();
}
