/*
 * Tracks a menu animation on the bar. Starting it bumps the bar's shared
 * animatingModeChangeCounter, and ending it calls dispatchAnimationEnd and then drops the bar's
 * menuAnimator reference.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

/**
 * Same pattern as BottomAppBarEndListener, except the end callback clears menuAnimator instead of
 * modeAnimator.
 */
public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarMenuListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();
        // This runs after dispatchAnimationEnd, so menuAnimator is still set during that call.
        bar.menuAnimator = null;
    }

}
