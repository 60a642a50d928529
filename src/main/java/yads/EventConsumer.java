/*
 * Callback contract that takes one untyped event and returns nothing.
 */
package yads;

public interface EventConsumer {
    void invoke(Object event);
}
