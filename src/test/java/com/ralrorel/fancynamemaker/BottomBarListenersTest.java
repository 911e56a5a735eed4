package com.ralrorel.fancynamemaker;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import app.bottombar.BottomAppBarEndListener;
import app.bottombar.BottomAppBarMenuListener;
import app.bottombar.FabShowListener;
import app.bottombar.MenuRefreshListener;
import bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomBarListenersTest {
    private static final int END = 1;
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App);
    private final BottomAppBar bar = new BottomAppBar(context);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private Activity activity;

    /** Puts the bar with a one-item menu on screen and returns its menu view. */
    private ActionMenuView showBarWithMenu() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar.getMenu().add("Old");
        activity.setContentView(bar);
        Screens.layout(activity);
        for (int i = 0; ; i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                return (ActionMenuView) bar.getChildAt(i);
            }
        }
    }

    /** A mode animation counts up when it starts; its end counts down and drops the FAB or menu animator. */
    @Test
    public void animationEndClearsAnimator() {
        ValueAnimator menu = ValueAnimator.ofFloat(0f, 1f);
        bar.modeAnimator = animator;
        bar.menuAnimator = menu;
        animator.addListener(new BottomAppBarEndListener(bar));
        menu.addListener(new BottomAppBarMenuListener(bar));
        animator.start();
        menu.start();
        assertEquals(2, bar.animatingModeChangeCounter);
        animator.end();
        assertEquals(1, bar.animatingModeChangeCounter);
        assertNull(bar.modeAnimator);
        assertSame(menu, bar.menuAnimator);
        menu.end();
        assertEquals(0, bar.animatingModeChangeCounter);
        assertNull(bar.menuAnimator);
    }

    /** A pending menu replaces the old one when the animation ends; the menu is aligned after layout. */
    @Test
    public void menuRefreshInflatesPendingMenu() {
        ActionMenuView menuView = showBarWithMenu();
        bar.pendingMenuResId = R.menu.drawer_menu;
        animator.addListener(new MenuRefreshListener(bar, menuView, END, true));
        animator.start();
        animator.end();
        assertEquals(0, bar.pendingMenuResId);
        assertEquals(3, bar.getMenu().size());
        assertEquals(0f, menuView.getTranslationX(), 0f);
        Screens.layout(activity);
        assertNotEquals(0, menuView.getLeft());
        assertEquals(-menuView.getLeft(), menuView.getTranslationX(), 0f);
    }

    /** A cancelled animation leaves menu and place alone; with no pending menu the alignment runs at once. */
    @Test
    public void menuRefreshSkipsAfterCancel() {
        ActionMenuView menuView = showBarWithMenu();
        bar.pendingMenuResId = R.menu.drawer_menu;
        animator.addListener(new MenuRefreshListener(bar, menuView, END, true));
        animator.start();
        animator.cancel();
        Screens.idle();
        assertEquals(R.menu.drawer_menu, bar.pendingMenuResId);
        assertEquals(1, bar.getMenu().size());
        assertEquals(0f, menuView.getTranslationX(), 0f);

        bar.pendingMenuResId = 0;
        new MenuRefreshListener(bar, menuView, END, true).onAnimationEnd(animator);
        assertEquals(-menuView.getLeft(), menuView.getTranslationX(), 0f);
    }

    /** Once the FAB has hidden it moves to the bar's end, shows again and ends the bar's animation. */
    @Test
    public void fabShowListenerMovesAndShowsFab() {
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        FloatingActionButton fab = new FloatingActionButton(context);
        bar.animatingModeChangeCounter = 1;
        fab.hide(new FabShowListener(bar, END));
        assertEquals(240f - bar.fabEndMargin, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(0, bar.animatingModeChangeCounter);
    }
}
