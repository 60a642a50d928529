/*
 * Wraps a value in a Payload once, at construction. Both references are final, but the value
 * itself may still change.
 */
package unnamed;

public final class PendingEvent {
    public final Payload payload;

    public PendingEvent(Object value) {
        this.payload = new Payload(value);
    }

    public static final class Payload {
        public final Object value;

        public Payload(Object value) {
            this.value = value;
        }
    }
}
