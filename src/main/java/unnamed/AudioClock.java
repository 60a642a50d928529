/*
 * Holder with one untyped public target field and no behaviour.
 */
package unnamed;

public final class AudioClock {
    public Object target;
}
