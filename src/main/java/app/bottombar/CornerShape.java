package app.bottombar;

/**
 * Holds four corner values and an edge margin on top of EdgeShape.
 */
public class CornerShape extends shape.EdgeShape implements Cloneable {
    public float topLeftCorner;
    public float topRightCorner;
    public float bottomLeftCorner;
    public float bottomRightCorner;
    public float edgeMargin;
}
