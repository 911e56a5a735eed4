package com.ralrorel.fancynamemaker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AboutAdFailedListener;

import com.ralrorel.fancynamemaker.R;

import gmsads.NativeAdLoader;

import state.AdState;

/**
 * A short text on what the app does, plus a request for a native ad.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Without an ad network the request fails, and the listener only logs why.
        NativeAdLoader.load(this, AdState.nativeId, new AboutAdFailedListener());
    }
}
