/*
 * Maps the picked menu id to a freshly built fragment and hands it to MainActivity.loadFragment,
 * then shuts the drawer.
 */
package ads;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ralrorel.fancynamemaker.R;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;

/**
 * Shows the screen picked in the drawer and closes the drawer.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any id other than the two checked falls back to FancyFragment, and a new fragment is
        // built on every selection, even when the same item is picked again.
        Fragment fragment = id == R.id.nav_signature ? new SignatureFragment()
                : id == R.id.nav_favourites ? new FavouriteFragment() : new FancyFragment();
        activity.loadFragment(fragment);
        // 8388611 is Gravity.START, the side the drawer sits on.
        activity.binding.drawerLayout.closeDrawer(8388611);
        // Returning true tells the NavigationView to show the item as selected.
        return true;
    }
}
