package com.ralrorel.fancynamemaker.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import ads.TutorialNextClickListener;

import app.adapter.OnboardingAdapter;

import com.ralrorel.fancynamemaker.R;

import databinding.ActivityTutorialsBinding;

import java.util.ArrayList;
import java.util.List;

import model.OnboardingItem;

/**
 * Launcher: three onboarding pages on the first run, straight to MainActivity afterwards.
 */
public class ActivityTutorials extends AppCompatActivity {
    public ActivityTutorialsBinding binding;
    /** The page on screen, kept by the pager callback; the Next button moves one past it. */
    public int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TutorialNextClickListener sets the flag once the last page has been passed.
        SharedPreferences preferences = getSharedPreferences("Tutorials", MODE_PRIVATE);
        if (preferences.getBoolean("IsFirstTimeLaunch", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = ActivityTutorialsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        List<OnboardingItem> pages = new ArrayList<>();
        pages.add(new OnboardingItem(getString(R.string.onboarding_title_1), R.drawable.onboarding_1));
        pages.add(new OnboardingItem(getString(R.string.onboarding_title_2), R.drawable.onboarding_2));
        pages.add(new OnboardingItem(getString(R.string.onboarding_title_3), R.drawable.onboarding_3));
        binding.viewPager.setAdapter(new OnboardingAdapter(pages));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
        binding.btnNext.setOnClickListener(new TutorialNextClickListener(this));
    }
}
