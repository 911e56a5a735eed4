/*
 * Inflates R.layout.activity_main without a parent, looks up four child views by id and hands them
 * to a private constructor. inflate is the only way to get an instance. It stops at the first view
 * it cannot find and throws a NullPointerException naming that view's resource, so a returned
 * binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralrorel.fancynamemaker.R;

/**
 * Views of R.layout.activity_main. The root is the drawer layout itself, so root and drawerLayout
 * are the same view.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Button btnMenu;
    public final Button btnAbout;
    public final FrameLayout fragmentContainer;

    /**
     * Private, so instances come only from inflate, after every lookup has succeeded.
     */
    private ActivityMainBinding(DrawerLayout root, NavigationView navigationView, Button btnMenu, Button btnAbout,
                                FrameLayout fragmentContainer) {
        this.root = root;
        this.drawerLayout = root;
        this.navigationView = navigationView;
        this.btnMenu = btnMenu;
        this.btnAbout = btnAbout;
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params of the XML root are not applied here; the caller
        // attaches the view, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so a miss names the first view not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below, so only a full set of
        // views reaches the return.
        missingId:
        {
            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(root, id);
            if (navigationView == null) {
                break missingId;
            }
            id = R.id.btnMenu;
            Button btnMenu = ViewBindings.findChildViewById(root, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.btnAbout;
            Button btnAbout = ViewBindings.findChildViewById(root, id);
            if (btnAbout == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // The cast assumes the layout root is a DrawerLayout; any other root throws a
            // ClassCastException here.
            return new ActivityMainBinding((DrawerLayout) root, navigationView, btnMenu, btnAbout, fragmentContainer);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
