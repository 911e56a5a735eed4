package com.ralrorel.fancynamemaker.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ads.AboutClickListener;
import ads.DrawerToggleListener;
import ads.ExitClickListener;
import ads.NavigationItemListener;
import ads.RateAppClickListener;

import app.ads.AdInputCallback;
import app.databinding.ActivityMainBinding;

import com.ralrorel.fancynamemaker.R;

import remoteconfig.RemoteConfig;

import state.AdState;

/**
 * Hosts the Fancy, Signature and Favourites screens behind a navigation drawer.
 */
public class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // After a re-creation the fragment manager restores the screen that was showing.
        if (savedInstanceState == null) {
            loadFragment(new FancyFragment());
        }
        binding.btnMenu.setOnClickListener(new DrawerToggleListener(this));
        binding.btnAbout.setOnClickListener(new AboutClickListener(this));
        binding.navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        // The callback copies the ad ids and the display flag into AdState.
        AdState.config = RemoteConfig.getInstance(this);
        AdState.config.fetch(new AdInputCallback(this));
    }

    /** Shows the given screen in place of the current one. */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    /** Back never leaves directly: it asks first, offering to rate the app. */
    @Override
    public void onBackPressed() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_dialog, viewGroup, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the inflated layout shows, not the dialog's default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogView.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(dialog, this));
        dialogView.findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));
        dialog.show();
    }
}
