/*
 * Buffer that PrimitiveArraySerializer.deserialize fills element by element before calling build.
 */
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public int position;

    public abstract void ensureCapacity(int required);

    // The array of the first position elements.
    public abstract Object build();
}
