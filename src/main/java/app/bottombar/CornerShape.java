package app.bottombar;

/**
 * Holds four corner values and an edge margin on top of EdgeTreatment.
 */
public class CornerShape extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
    public float topLeftCorner;
    public float topRightCorner;
    public float bottomLeftCorner;
    public float bottomRightCorner;
    public float edgeMargin;
}
