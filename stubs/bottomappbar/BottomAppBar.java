// Stand-in for material's BottomAppBar: a plain Toolbar holding the animation state and the
// FAB/menu placement that the app/bottombar listeners use (material keeps these members private).
package bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    private static final int FAB_ALIGNMENT_MODE_END = 1;

    /** Number of FAB/menu mode animations now running. */
    public int animatingModeChangeCounter;
    /** The running FAB animation, or null. */
    public Animator modeAnimator;
    /** The running menu animation, or null. */
    public Animator menuAnimator;
    /** A menu resource waiting to be inflated once the menu animation ends; 0 when none. */
    public int pendingMenuResId;
    /** Distance from the bar's end edge to the FAB's centre when the FAB sits at the end. */
    public int fabEndMargin;

    public BottomAppBar(Context context) {
        this(context, null);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp margin plus half of a 56dp FAB
        fabEndMargin = Math.round(44 * getResources().getDisplayMetrics().density);
    }

    /** Marks one mode animation as ended. */
    public void dispatchAnimationEnd() {
        if (animatingModeChangeCounter > 0) {
            animatingModeChangeCounter--;
        }
    }

    /** The FAB's x translation from the bar's centre for an alignment mode (0 centre, 1 end). */
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        float offset = getMeasuredWidth() / 2f - fabEndMargin;
        return isRtl() ? -offset : offset;
    }

    /**
     * The menu's x translation: with the FAB attached at the end, the menu moves to the start edge;
     * otherwise it stays where the layout put it.
     */
    public float getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode,
            boolean fabAttached) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END || !fabAttached) {
            return 0;
        }
        return isRtl() ? getMeasuredWidth() - menuView.getRight() : -menuView.getLeft();
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
