/*
 * Empty event type that ItemHandler.handle receives; it carries no data.
 */
package unnamed;

public final class ItemEvent {
}
