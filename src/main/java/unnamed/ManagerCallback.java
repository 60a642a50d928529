/*
 * Callback pair: show, and dismiss with an int event code.
 */
package unnamed;

public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
