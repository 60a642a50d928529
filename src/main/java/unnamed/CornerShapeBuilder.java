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
        CornerStyle defaultCorner = new DefaultCornerStyle();
        this.topLeftCorner = defaultCorner;
        defaultCorner = new DefaultCornerStyle();
        this.topRightCorner = defaultCorner;
        defaultCorner = new DefaultCornerStyle();
        this.bottomRightCorner = defaultCorner;
        defaultCorner = new DefaultCornerStyle();
        this.bottomLeftCorner = defaultCorner;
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

    public final ShapeModel build() {
        ShapeModel shapeAppearanceModel = new ShapeModel(0);
        CornerStyle cornerTreatment1 = this.topLeftCorner;
        shapeAppearanceModel.topLeftCorner = cornerTreatment1;
        CornerStyle cornerTreatment2 = this.topRightCorner;
        shapeAppearanceModel.topRightCorner = cornerTreatment2;
        cornerTreatment1 = this.bottomRightCorner;
        shapeAppearanceModel.bottomRightCorner = cornerTreatment1;
        cornerTreatment2 = this.bottomLeftCorner;
        shapeAppearanceModel.bottomLeftCorner = cornerTreatment2;
        CornerDimension cornerSize1 = this.topLeftSize;
        shapeAppearanceModel.topLeftSize = cornerSize1;
        CornerDimension cornerSize2 = this.topRightSize;
        shapeAppearanceModel.topRightSize = cornerSize2;
        cornerSize1 = this.bottomRightSize;
        shapeAppearanceModel.bottomRightSize = cornerSize1;
        cornerSize2 = this.bottomLeftSize;
        shapeAppearanceModel.bottomLeftSize = cornerSize2;
        EdgeStyle edgeTreatment1 = this.topEdge;
        shapeAppearanceModel.topEdge = edgeTreatment1;
        EdgeStyle edgeTreatment2 = this.rightEdge;
        shapeAppearanceModel.rightEdge = edgeTreatment2;
        edgeTreatment1 = this.bottomEdge;
        shapeAppearanceModel.bottomEdge = edgeTreatment1;
        edgeTreatment2 = this.leftEdge;
        shapeAppearanceModel.leftEdge = edgeTreatment2;
        return shapeAppearanceModel;
    }

    public final void setAllCornerSizes(float f) {
        FixedCornerDimension cornerSize = new FixedCornerDimension(f);
        this.topLeftSize = cornerSize;
        cornerSize = new FixedCornerDimension(f);
        this.topRightSize = cornerSize;
        cornerSize = new FixedCornerDimension(f);
        this.bottomRightSize = cornerSize;
        cornerSize = new FixedCornerDimension(f);
        this.bottomLeftSize = cornerSize;
    }
}
