/*
 * Callback contract that receives a holder together with an int value.
 */
package yads;

public interface HolderListener {
    void onValue(DeferredHolder holder, int value);
}
