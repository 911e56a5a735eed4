package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.ralrorel.fancynamemaker.R;

import color.ThemeColors;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.ShapeHolder;
import shape.ShapeModel;
import shape.ShapeModelDrawable;

import view.ViewAnimation;
import view.ViewCompatHelper;

/**
 * Builds and holds the button's background: a ripple around an inset pair of layers (a stroke-only
 * shape under the tinted fill shape), with a white mask of the same shape.
 */
public class MaterialButtonBackground {
    public final MaterialButton button;

    public ShapeModel shapeAppearanceModel;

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
    public boolean backgroundSet = false;
    public boolean toggleable;
    public boolean pending = false;

    public MaterialButtonBackground(MaterialButton button, ShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Pushes the new shape into each existing layer so the current background changes shape
     * without being rebuilt. Each step is skipped while no background has been built.
     */
    public void setShapeAppearanceModel2(ShapeModel shapeAppearanceModel2) {
        this.shapeAppearanceModel = shapeAppearanceModel2;
        if (getFillDrawable() != null) {
            ShapeModelDrawable fillDrawable = getFillDrawable();
            fillDrawable.state.shapeModel = shapeAppearanceModel2;
            fillDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            ShapeModelDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.state.shapeModel = shapeAppearanceModel2;
            strokeDrawable.invalidateSelf();
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel2);
        }
    }

    /**
     * Picks index 2 when there are more than two layers, else index 1, and returns null for one
     * layer or none. The ripple built by updateBackground has two layers, content and mask, so
     * here this yields the mask.
     */
    public ShapeHolder getShapeDrawable() {
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return backgroundDrawable.getNumberOfLayers() > 2
                ? (ShapeHolder) backgroundDrawable.getDrawable(2)
                : (ShapeHolder) backgroundDrawable.getDrawable(1);
    }

    public ShapeModelDrawable getFillDrawable() {
        return getBackgroundLayer(false);
    }

    // The inset layer wraps a LayerDrawable holding the stroke at index 0 and the fill at index 1.
    public final ShapeModelDrawable getBackgroundLayer(boolean stroke) {
        // Null until updateBackground has run at least once.
        if (backgroundDrawable == null || backgroundDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        return (ShapeModelDrawable) ((LayerDrawable) ((InsetDrawable) backgroundDrawable.getDrawable(0))
                        .getDrawable())
                .getDrawable(!stroke ? 1 : 0);
    }

    public final ShapeModelDrawable getStrokeDrawable() {
        return getBackgroundLayer(true);
    }

    /**
     * Moves the top and bottom insets and shifts the padding by the same amount, so the content
     * keeps its place inside the drawn shape. For example, padding top 12 with the inset going
     * from 6 to 10 gives padding 16.
     */
    public final void updateInsets(int newTop, int newBottom) {
        WeakHashMap<View, ViewAnimation> animations = ViewCompatHelper.animations;
        int newStart = ViewCompatHelper.Api17.getPaddingStart(button);
        int newTop2 = button.getPaddingTop();
        int newEnd = ViewCompatHelper.Api17.getPaddingEnd(button);
        int newBottom2 = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = newBottom;
        insetTop = newTop;
        // With a background set from outside, only the padding moves. Otherwise the background is
        // rebuilt so the InsetDrawable carries the new insets.
        if (!backgroundSet) {
            updateBackground();
        }
        // The padding values were read before the change, so only the difference between the old
        // and new inset is added.
        ViewCompatHelper.Api17.setPaddingRelative(
                button,
                newStart,
                newTop2 + newTop - oldTop,
                newEnd,
                newBottom2 + newBottom - oldBottom);
    }

    /**
     * Rebuilds every layer from the current fields. Field changes made after this call only show
     * once this method or the matching update method runs.
     */
    public final void updateBackground() {
        ShapeModelDrawable shapeDrawable = new ShapeModelDrawable(shapeAppearanceModel);
        shapeDrawable.initElevationOverlay(button.getContext());
        graphics.DrawableTint.Api21.setTintList(shapeDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            graphics.DrawableTint.Api21.setTintMode(shapeDrawable, backgroundTintMode);
        }
        shapeDrawable.setStroke(strokeWidth, strokeColor);

        // This copy draws only a stroke over a transparent fill. The stroke uses the surface color
        // when useSurfaceColor is set and is invisible otherwise.
        ShapeModelDrawable strokeDrawable = new ShapeModelDrawable(shapeAppearanceModel);
        strokeDrawable.setTint(Color.TRANSPARENT);
        int strokeColor =
                useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        strokeDrawable.setStroke(strokeWidth, strokeColor);

        // RippleDrawable uses only the mask's alpha, so an opaque white shape limits the ripple to
        // the button's shape.
        ShapeModelDrawable maskDrawable = new ShapeModelDrawable(shapeAppearanceModel);
        this.maskDrawable = maskDrawable;
        graphics.DrawableTint.Api21.setTint(maskDrawable, Color.WHITE);

        RippleDrawable rippleActiveStateDrawable = new RippleDrawable(
                RippleColors.toRippleColor(rippleColor),
                new InsetDrawable(
                        new LayerDrawable(new Drawable[] {strokeDrawable, shapeDrawable}),
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom
                ),
                this.maskDrawable
        );
        // Must be assigned before getFillDrawable below, which reads the layers through this
        // field.
        backgroundDrawable = rippleActiveStateDrawable;

        button.setInternalBackground(rippleActiveStateDrawable);
        ShapeModelDrawable fillDrawable = getFillDrawable();
        if (fillDrawable != null) {
            fillDrawable.setElevation(elevation);
        }
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding. The stroke-only
     * layer is updated only when a fill layer exists, and nothing happens before updateBackground
     * has run.
     */
    public final void updateTintAndStroke() {
        final ShapeModelDrawable fillDrawable = getFillDrawable();
        final ShapeModelDrawable strokeDrawable = getStrokeDrawable();
        if (fillDrawable != null) {
            fillDrawable.setStroke(strokeWidth, strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(
                        strokeWidth,
                        useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT
                );
            }
        }
    }
}
