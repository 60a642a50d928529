/*
 * Mutable shape: a style and size per corner and a style per edge, twelve public fields assigned
 * directly.
 */
package unnamed;

public final class ShapeModel {
    public CornerStyle topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerDimension topLeftSize, topRightSize, bottomRightSize, bottomLeftSize;
    public EdgeStyle topEdge, rightEdge, bottomEdge, leftEdge;

    // Leaves every field unset.
    public ShapeModel(int marker) {
    }
}
