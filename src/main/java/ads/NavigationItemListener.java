package ads;

import com.google.android.material.navigation.NavigationView;
import com.ralrorel.fancynamemaker.ui.MainActivity;

/**
 * Only stores the activity; no method of its own is declared here.
 */
public final class NavigationItemListener implements NavigationView.a_2 {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }
}
