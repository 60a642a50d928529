/*
 * Makes a builder ready for a single append at its current position.
 */
package unnamed;

public final class ArrayBuilderChecks {
    // Room for one more element.
    public static void ensureDefaultCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
