/*
 * Keeps the player screen's six views, which are fixed at construction, and a paint style and
 * canvas that stay mutable and start out null.
 */
package unnamed;

// The player screen's layout binding; text drawing reads its paint style and canvas.
public final class TextCanvasHolder {
    public final Object root;
    public final Object logo;
    public final Object main;
    public final Object player;
    public final Object progress;
    public final Object web;
    public Object paintStyle;
    public Object canvas;

    public TextCanvasHolder(Object root, Object logo, Object main, Object player, Object progress, Object web) {
        this.root = root;
        this.logo = logo;
        this.main = main;
        this.player = player;
        this.progress = progress;
        this.web = web;
    }

    /**
     * Drawing is allowed only after a canvas has been set; the paint style is not checked here, so
     * it may still be null.
     */
    public boolean canDraw() {
        return canvas != null;
    }
}
