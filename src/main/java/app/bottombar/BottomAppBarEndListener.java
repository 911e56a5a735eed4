package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

/**
 * Animator listener: counts a mode animation in on start, then on end counts it out before
 * clearing modeAnimator.
 */
public class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();
        bar.modeAnimator = null;
    }

}
