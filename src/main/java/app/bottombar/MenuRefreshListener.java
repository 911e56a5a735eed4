/*
 * Finishes a menu animation on the bar: unless the animation was cancelled, its end swaps in any
 * pending menu resource and then re-aligns the action menu view through MenuAlignRunnable. Android
 * calls onAnimationCancel before onAnimationEnd, so the flag that onAnimationCancel sets makes a
 * cancelled run skip both steps.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import bottomappbar.BottomAppBar;

public class MenuRefreshListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final boolean animate;
    public final int alignment;

    /**
     * Set only by onAnimationCancel and never cleared.
     */
    public boolean cancelled;

    public MenuRefreshListener(BottomAppBar bar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // A nonzero pendingMenuResId is used once: it is reset to 0 and the menu cleared before
            // inflateMenu gets the old value.
            int oldMenu = bar.pendingMenuResId;
            boolean isMenuChanging = oldMenu != 0;
            if (oldMenu != 0) {
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(oldMenu);
            }
            // Recalculate the translation based on the current layout.
            MenuAlignRunnable alignRunnable = new MenuAlignRunnable(bar, menuView, alignment, animate);
            // A newly inflated menu has not been laid out yet, so the alignment is posted to the
            // view's queue to read the new layout; otherwise it runs at once.
            if (isMenuChanging) {
                menuView.post(alignRunnable);
            } else {
                alignRunnable.run();
            }
        }
    }

}
