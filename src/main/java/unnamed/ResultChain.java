/*
 * Immutable box around one value; of is the same as new ResultChain and get returns the value.
 */
package unnamed;

public final class ResultChain {
    public final Object value;

    public ResultChain(Object value) {
        this.value = value;
    }

    public static ResultChain of(Object value) {
        return new ResultChain(value);
    }

    public Object get() {
        return this.value;
    }
}
