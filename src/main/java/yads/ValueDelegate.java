/*
 * Mutable holder of one untyped value, set at construction and changeable later.
 */
package yads;

public final class ValueDelegate {
    public Object value;

    public ValueDelegate(Object value) {
        this.value = value;
    }
}
