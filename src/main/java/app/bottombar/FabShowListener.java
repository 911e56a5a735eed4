package app.bottombar;

import bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabShowListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int offset;

    public FabShowListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    /**
     * Sets the FAB's X translation from getFabTranslationX(offset) before calling show; the
     * callback passed to show then counts the bar's animation out.
     */
    @Override
    public void onHidden(FloatingActionButton fab) {
        fab.setTranslationX(bar.getFabTranslationX(offset));

        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        bar.dispatchAnimationEnd();
                    }
                });
    }

}
