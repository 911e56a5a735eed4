package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import bottomappbar.BottomAppBar;

/**
 * Applies the X translation from getActionMenuViewTranslationX for this alignment;
 * MenuRefreshListener either posts it or runs it directly.
 */
public class MenuAlignRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final boolean animate;
    public final int alignment;

    public MenuAlignRunnable(BottomAppBar bar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, alignment, animate));
    }

}
