/*
 * Builds and updates a MaterialButton's background as a RippleDrawable with a white shape as its
 * mask. Its content is an InsetDrawable around two MaterialShapeDrawables: a tinted fill with the
 * configured stroke, drawn over a transparent layer whose outline is colorSurface or transparent.
 * The public fields are inputs read by updateBackground, so they must be set before it runs. Later
 * changes reach the built drawables only through setShapeAppearanceModel, updateInsets or
 * updateTintAndStroke. The getters walk this layer structure by index and return null while
 * backgroundDrawable is null.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.ralrorel.fancynamemaker.R;

public class MaterialButtonBackground {
    public final MaterialButton button;

    /**
     * Shared by the fill, stroke and mask layers; replacing it through setShapeAppearanceModel
     * keeps layers that are already built in step.
     */
    public ShapeAppearanceModel shapeAppearanceModel;

    public int cornerRadius;
    public int strokeWidth;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public int elevation;
    public Drawable maskDrawable;
    public LayerDrawable backgroundDrawable;
    public boolean useSurfaceColor = false;
    /**
     * When true, updateInsets only shifts padding and keeps the current background.
     */
    public boolean backgroundSet = false;
    public boolean toggleable;
    public boolean pending = false;

    public MaterialButtonBackground(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Before updateBackground has run, all three getters return null, so only the field
        // changes and the next build uses it.
        if (getFillDrawable() != null) {
            MaterialShapeDrawable fillDrawable = getFillDrawable();
            fillDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            fillDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            strokeDrawable.invalidateSelf();
        }
        if (getShapeDrawable() != null) {
            // The ripple mask is reshaped too, so the ripple stays clipped to the new outline.
            getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public Shapeable getShapeDrawable() {
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // The ripple built by updateBackground has two layers, content at 0 and mask at 1, so this
        // returns the mask shape.
        return backgroundDrawable.getNumberOfLayers() > 2
                ? (Shapeable) backgroundDrawable.getDrawable(2)
                : (Shapeable) backgroundDrawable.getDrawable(1);
    }

    public MaterialShapeDrawable getFillDrawable() {
        return getBackgroundLayer(false);
    }

    // The inset layer wraps a LayerDrawable holding the stroke at index 0 and the fill at index 1.
    public final MaterialShapeDrawable getBackgroundLayer(boolean stroke) {
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        // Layer 0 must be the InsetDrawable made by updateBackground; any other background layout
        // makes these casts throw ClassCastException.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) backgroundDrawable.getDrawable(0))
                        .getDrawable())
                .getDrawable(!stroke ? 1 : 0);
    }

    public final MaterialShapeDrawable getStrokeDrawable() {
        return getBackgroundLayer(true);
    }

    public final void updateInsets(int newTop, int newBottom) {
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = newBottom;
        insetTop = newTop;
        // The rebuild reads insetTop and insetBottom, which is why they are assigned first.
        if (!backgroundSet) {
            updateBackground();
        }
        // Padding shifts by the inset change. For example, insetTop 4 → 10 with paddingTop 16
        // gives 16 + 10 - 4 = 22.
        ViewCompat.setPaddingRelative(
                button,
                paddingStart,
                paddingTop + newTop - oldTop,
                paddingEnd,
                paddingBottom + newBottom - oldBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }
        shapeDrawable.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        strokeDrawable.setTint(Color.TRANSPARENT);
        // This int shadows the strokeColor field. The fill above used the field's ColorStateList,
        // while this layer gets colorSurface or transparent.
        int strokeColor =
                useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        strokeDrawable.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        this.maskDrawable = maskDrawable;
        // White because a ripple mask supplies only shape and alpha, not colour.
        DrawableCompat.setTint(maskDrawable, Color.WHITE);

        RippleDrawable rippleActiveStateDrawable = new RippleDrawable(
                RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                new InsetDrawable(
                        new LayerDrawable(new Drawable[] {strokeDrawable, shapeDrawable}),
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom
                ),
                this.maskDrawable
        );
        // Assigned before getFillDrawable is called, so the elevation lands on the new fill rather
        // than a previous one.
        backgroundDrawable = rippleActiveStateDrawable;

        button.setBackground(rippleActiveStateDrawable);
        MaterialShapeDrawable fillDrawable = getFillDrawable();
        if (fillDrawable != null) {
            fillDrawable.setElevation(elevation);
        }
    }

    public final void updateTintAndStroke() {
        final MaterialShapeDrawable fillDrawable = getFillDrawable();
        final MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
        // Nothing happens until updateBackground has built the layers, and the stroke layer is
        // only touched when the fill exists.
        if (fillDrawable != null) {
            fillDrawable.setStroke(strokeWidth, strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(
                        strokeWidth,
                        useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT
                );
            }
        }
    }
}
