/*
 * Tests MaterialButtonBackground on a real MaterialButton. setUp makes a new button themed with
 * Theme_App and a background with 4-unit corners. Each test sets the background's public fields
 * for stroke, tint, elevation, insets and flags directly, calls an update method, then reads the
 * result from the button and from the background's drawables. The fill drawable is null until
 * updateBackground runs, so layer checks come after that call.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import material.button.MaterialButtonBackground;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonBackgroundTest {
    private MaterialButton button;
    private MaterialButtonBackground background;

    @Before
    public void setUp() {
        // MaterialButton reads theme attributes, so the application context is wrapped in the app
        // theme.
        button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));
        background = new MaterialButtonBackground(button, shape(4));
    }

    /**
     * Builds a model with all four corners at the given size; shape(0) gives square corners.
     */
    private static ShapeAppearanceModel shape(float corner) {
        return ShapeAppearanceModel.builder().setAllCornerSizes(corner).build();
    }

    /** updateBackground sets a ripple over the inset stroke and fill layers, masked by a white shape. */
    @Test
    public void updateBackgroundBuildsRipple() {
        assertNull(background.getFillDrawable());
        background.strokeColor = ColorStateList.valueOf(Color.RED);
        background.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        background.elevation = 5;

        background.updateBackground();

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // The ripple's first layer is an InsetDrawable wrapping a LayerDrawable that holds the
        // stroke layer at index 0 and the fill at index 1.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        MaterialShapeDrawable fill = background.getFillDrawable();
        assertSame(layers.getDrawable(0), background.getStrokeDrawable());
        assertSame(layers.getDrawable(1), fill);
        // useSurfaceColor is not set here and the stroke layer stays transparent; the red stroke
        // and blue tint land on the fill.
        assertEquals(Color.TRANSPARENT, background.getStrokeDrawable().getStrokeColor().getDefaultColor());
        assertEquals(Color.BLUE, fill.getTintList().getDefaultColor());
        assertEquals(Color.RED, fill.getStrokeColor().getDefaultColor());
        assertEquals(5f, fill.getElevation(), 0f);
        MaterialShapeDrawable mask = (MaterialShapeDrawable) ripple.findDrawableByLayerId(android.R.id.mask);
        assertSame(mask, background.getShapeDrawable());
        assertEquals(Color.WHITE, mask.getTintList().getDefaultColor());
    }

    /** A new shape is kept while no background exists, then reshapes every layer in place. */
    @Test
    public void newShapeReshapesLayers() {
        // No background exists yet, so the 20-unit model is kept and used when updateBackground
        // builds the layers.
        background.setShapeAppearanceModel(shape(20));
        background.updateBackground();
        assertEquals(20f, background.getFillDrawable().getTopLeftCornerResolvedSize(), 0f);

        ShapeAppearanceModel square = shape(0);
        // Once built, a new model is set on the existing fill, stroke and mask drawables; the same
        // instance appears on all three.
        background.setShapeAppearanceModel(square);
        assertSame(square, background.getFillDrawable().getShapeAppearanceModel());
        assertSame(square, background.getStrokeDrawable().getShapeAppearanceModel());
        assertSame(square, background.getShapeDrawable().getShapeAppearanceModel());
    }

    /** updateInsets moves the padding by the inset change, rebuilding only a background it owns. */
    @Test
    public void updateInsetsMovesPadding() {
        // Padding starts at 12 top and bottom with 6 insets, so updateInsets(10, 4) gives top 12 +
        // (10 - 6) = 16 and bottom 12 + (4 - 6) = 10.
        button.setPaddingRelative(8, 12, 9, 12);
        background.insetTop = 6;
        background.insetBottom = 6;

        background.updateInsets(10, 4);
        assertEquals(16, button.getPaddingTop());
        assertEquals(10, button.getPaddingBottom());
        Rect insets = new Rect();
        background.backgroundDrawable.getDrawable(0).getPadding(insets);
        assertEquals(new Rect(0, 10, 0, 4), insets);

        // With backgroundSet true the button keeps its drawable, but padding still moves: 16 + (13
        // - 10) = 19, which shows the first call stored 10 as the new top inset.
        background.backgroundSet = true;
        Drawable before = button.getBackground();
        background.updateInsets(13, 4);
        assertSame(before, button.getBackground());
        assertEquals(19, button.getPaddingTop());
    }

    /** updateTintAndStroke re-strokes both layers (surface colour on the stroke layer); unbuilt it does nothing. */
    @Test
    public void updateTintAndStrokeRestrokesLayers() {
        // Called before any layers exist, it must return without changing anything.
        background.updateTintAndStroke();
        background.updateBackground();
        background.strokeWidth = 4;
        background.strokeColor = ColorStateList.valueOf(Color.RED);
        // With useSurfaceColor on, the stroke layer takes the theme's surface colour, white under
        // Theme_App, while the fill carries the red stroke.
        background.useSurfaceColor = true;

        background.updateTintAndStroke();
        assertEquals(Color.RED, background.getFillDrawable().getStrokeColor().getDefaultColor());
        assertEquals(4f, background.getStrokeDrawable().getStrokeWidth(), 0f);
        assertEquals(Color.WHITE, background.getStrokeDrawable().getStrokeColor().getDefaultColor());
    }
}
