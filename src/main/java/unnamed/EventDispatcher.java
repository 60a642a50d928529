/*
 * Forwards an event to the consumer a dispatcher was built with; dispatch is static and takes the
 * dispatcher as its first argument.
 */
package unnamed;

import yads.EventConsumer;

public final class EventDispatcher {
    public final EventConsumer consumer;

    public EventDispatcher(EventConsumer consumer) {
        this.consumer = consumer;
    }

    public static void dispatch(EventDispatcher dispatcher, Object event) {
        dispatcher.consumer.invoke(event);
    }
}
