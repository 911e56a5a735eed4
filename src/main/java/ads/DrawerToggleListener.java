/*
 * Toggles the start-side navigation drawer of MainActivity on each click, closing it when it is
 * open and opening it otherwise. The activity's binding is read once for the check and again for
 * the action, and each read that finds it null ends the click in an exception instead of doing
 * nothing.
 */
package ads;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.ActivityMainBinding;

import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.onesignal.r2_2;

public final class DrawerToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        r2_2.f(activity, "this$0");
        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            r2_2.l("binding");
            throw null;
        }
        DrawerLayout drawerLayout = binding.drawerLayout;
        // 8388611 is Gravity.START; both branches act on the start-side drawer.
        // A missing start drawer counts as closed, which sends control to the branch that throws.
        boolean isOpen = drawerLayout.isDrawerOpen(8388611);
        // The binding is fetched again here rather than reusing the earlier local, so each branch
        // does its own null check before touching the drawer.
        ActivityMainBinding binding2 = activity.binding;
        if (isOpen) {
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            binding2.drawerLayout.closeDrawer(8388611);
        } else {
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            binding2.drawerLayout.openDrawer(8388611);
        }
    }
}
