/*
 * Same shape as ListenerAction: one call per listener, nothing returned.
 */
package unnamed;

// An event handed to each listener of a listener set.
public interface ListenerEvent {
    void invoke(Object listener);
}
