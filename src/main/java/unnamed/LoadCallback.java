/*
 * Result callback for a load: onLoaded on success, otherwise onFailed with a message.
 */
package unnamed;

public interface LoadCallback {
    void onLoaded();

    void onFailed(String message);
}
