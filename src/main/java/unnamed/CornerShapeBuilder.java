/*
 * Collects four corner styles, four corner sizes and four edge styles, then copies them into a
 * ShapeModel on build. The no-argument constructor fills every slot with a default style or a zero
 * size, while the int constructor leaves all of them null. setAllCornerSizes replaces the four
 * sizes in one call. build copies references rather than objects, so the model and the builder
 * share the same style, size and edge objects.
 */
package unnamed;

public final class CornerShapeBuilder {
  public CornerStyle topLeftCorner;

  public CornerStyle topRightCorner;

  public CornerStyle bottomRightCorner;

  public CornerStyle bottomLeftCorner;

  public CornerDimension topLeftSize;

  public CornerDimension topRightSize;

  public CornerDimension bottomRightSize;

  public CornerDimension bottomLeftSize;

  public EdgeStyle topEdge;

  public EdgeStyle rightEdge;

  public EdgeStyle bottomEdge;

  public EdgeStyle leftEdge;


    public CornerShapeBuilder() {
        super();
        this.topLeftCorner = new DefaultCornerStyle();
        this.topRightCorner = new DefaultCornerStyle();
        this.bottomRightCorner = new DefaultCornerStyle();
        this.bottomLeftCorner = new DefaultCornerStyle();
        this.topLeftSize = new FixedCornerDimension(0f);
        this.topRightSize = new FixedCornerDimension(0f);
        this.bottomRightSize = new FixedCornerDimension(0f);
        this.bottomLeftSize = new FixedCornerDimension(0f);
        this.topEdge = new EdgeStyle(0);
        this.rightEdge = new EdgeStyle(0);
        this.bottomEdge = new EdgeStyle(0);
        this.leftEdge = new EdgeStyle(0);
    }

    // Leaves every field unset.
    public CornerShapeBuilder(int marker) {
    }

    /**
     * Whatever ShapeModel(0) puts in these twelve fields is overwritten, so a builder made with
     * the int constructor yields a model whose slots are all null.
     */
    public final ShapeModel build() {
        ShapeModel shapeAppearanceModel = new ShapeModel(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModel.topLeftSize = this.topLeftSize;
        shapeAppearanceModel.topRightSize = this.topRightSize;
        shapeAppearanceModel.bottomRightSize = this.bottomRightSize;
        shapeAppearanceModel.bottomLeftSize = this.bottomLeftSize;
        shapeAppearanceModel.topEdge = this.topEdge;
        shapeAppearanceModel.rightEdge = this.rightEdge;
        shapeAppearanceModel.bottomEdge = this.bottomEdge;
        shapeAppearanceModel.leftEdge = this.leftEdge;
        return shapeAppearanceModel;
    }

    /**
     * Makes a new FixedCornerDimension for each corner, so the four sizes are separate objects
     * even though they hold the same value.
     */
    public final void setAllCornerSizes(float size) {
        this.topLeftSize = new FixedCornerDimension(size);
        this.topRightSize = new FixedCornerDimension(size);
        this.bottomRightSize = new FixedCornerDimension(size);
        this.bottomLeftSize = new FixedCornerDimension(size);
    }
}
