package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import bottomappbar.BottomAppBar;

/**
 * Same pattern as BottomAppBarEndListener, except the end callback clears d0 instead of c0.
 */
public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarMenuListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.h0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.z(bar);
        bar.d0 = null;
    }

}
