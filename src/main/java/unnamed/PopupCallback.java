/*
 * Receives a popup choice as its position in the list and its text.
 */
package unnamed;

public interface PopupCallback {
    void onSelected(int index, String value);
}
