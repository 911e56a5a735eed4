/*
 * Robolectric test of the first-launch tutorial, run once with AdState.displayAd off and once on.
 * Each round clears the Tutorials preferences and walks the three pages with Next, checking each
 * page's title and image. It then follows the started intent into MainActivity and expects
 * FancyFragment in the container. Ads are detected through the AdShower log tag, which is reset
 * each round. A last launch, made with the preference left set by the loop, must finish at once
 * and start MainActivity.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorel.fancynamemaker.ui.ActivityTutorials;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.ralrorel.fancynamemaker.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Expected title and image for each page index, in page order.
     */
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3};
    private static final int[] IMAGES = {R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3};

    /** First launch: three pages, Next through them (an ad after the last only if the flag is set), main screen. */
    @Test
    public void firstLaunchWalksPagesToMainScreen() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Tutorials", Context.MODE_PRIVATE);
        for (boolean ads : new boolean[] {false, true}) {
            // Clearing the preferences makes each round a first launch again.
            prefs.edit().clear().commit();
            ShadowLog.reset();
            AdState.displayAd = ads;
            ActivityTutorials tutorial = Robolectric.buildActivity(ActivityTutorials.class).setup().get();
            Screens.layout(tutorial);
            // The cast relies on the pager's child 0 being the RecyclerView that holds its pages.
            RecyclerView pages = (RecyclerView) tutorial.binding.viewPager.getChildAt(0);
            for (int page = 0; page < 3; page++) {
                assertEquals(page, tutorial.binding.viewPager.getCurrentItem());
                RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
                assertEquals(tutorial.getString(TITLES[page]),
                        ((TextView) holder.itemView.findViewById(R.id.Five)).getText().toString());
                assertEquals(IMAGES[page], shadowOf(((ImageView) holder.itemView.findViewById(R.id.Four))
                        .getDrawable()).getCreatedFromResId());
                assertFalse(tutorial.isFinishing());
                // No ad is logged while the pages are shown; only the Next after the last page may
                // log one.
                assertTrue(ShadowLog.getLogsForTag("AdShower").isEmpty());
                tutorial.binding.btnNext.performClick();
                // Lays out after each Next so the next page's view holder exists.
                Screens.layout(tutorial);
            }
            assertTrue(tutorial.isFinishing());
            assertTrue(prefs.getBoolean("IsFirstTimeLaunch", false));
            // One AdShower log when ads are on, none when off.
            assertEquals(ads ? 1 : 0, ShadowLog.getLogsForTag("AdShower").size());
            Intent started = shadowOf(tutorial).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // Starts MainActivity from the recorded intent to check which fragment it shows first.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            Screens.idle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                    instanceof FancyFragment);
        }
        // The loop left IsFirstTimeLaunch true, so this tutorial finishes immediately and starts
        // MainActivity.
        ActivityTutorials later = Robolectric.buildActivity(ActivityTutorials.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
