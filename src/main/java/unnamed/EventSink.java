/*
 * Receives batches of actions and text messages, and reports whether it is active.
 */
package unnamed;

public interface EventSink {
    boolean isActive();

    void onEvents(ActionSpec... actions);

    void onMessage(String message);
}
