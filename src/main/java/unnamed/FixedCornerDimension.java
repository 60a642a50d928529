/*
 * A CornerDimension given by one fixed float size.
 */
package unnamed;

public final class FixedCornerDimension implements CornerDimension {
    public final float size;

    public FixedCornerDimension(float size) {
        this.size = size;
    }
}
