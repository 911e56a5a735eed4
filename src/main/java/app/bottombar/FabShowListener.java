package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabShowListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    public FabShowListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    /**
     * Sets the FAB's X translation from D(offset) before calling m; the callback passed to m then
     * calls z on the bar.
     */
    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bar.D(offset));

        fab.m(
                new FloatingActionButton.a_2() {
                    @Override
                    public void b(FloatingActionButton fab) {
                        BottomAppBar.z(bar);
                    }
                },
                true);
    }

}
