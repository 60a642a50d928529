package unnamed;

public final class TextCanvasHolder {
    public Object paintStyle;
    public Object canvas;

    public boolean canDraw() {
        return canvas != null;
    }
}
