package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

/**
 * Animator listener: increments the bar's h0 on start, then on end calls z before clearing c0.
 */
public class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.h0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.z(bar);
        bar.c0 = null;
    }

}
