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
        View drawer = drawerLayout.e(8388611);
        // A missing start drawer counts as closed, which sends control to the branch that throws.
        boolean isOpen = drawer != null ? drawerLayout.m(drawer) : false;
        ActivityMainBinding binding2 = activity.binding;
        if (isOpen) {
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            binding2.drawerLayout.b(8388611);
        } else {
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            DrawerLayout drawerLayout2 = binding2.drawerLayout;
            View drawer2 = drawerLayout2.e(8388611);
            // Unlike the lookup above, a missing drawer here is an error, raised as
            // IllegalArgumentException with the gravity in the message.
            if (drawer2 == null) {
                throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                        .append(DrawerLayout.j(8388611)).toString());
            }
            drawerLayout2.p(drawer2, true);
        }
    }
}
