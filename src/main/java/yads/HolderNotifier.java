/*
 * Passes the holder and the value straight to the listener, on the calling thread.
 */
package yads;

public final class HolderNotifier {
    public static void dispatch(DeferredHolder holder, int value, HolderListener listener) {
        listener.onValue(holder, value);
    }
}
