/*
 * Callback that takes one ItemEvent and returns nothing, so handlers act only through side
 * effects.
 */
package unnamed;

public interface ItemHandler {
    void handle(ItemEvent event);
}
