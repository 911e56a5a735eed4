/*
 * Drives MainActivity under Robolectric through drawer navigation, the About button with the ad
 * flag on and off, and the chain that back press starts: exit dialog, rating dialog and feedback
 * dialog. Each test starts a fresh main screen with Screens.startMain. It then acts on views
 * reached through the activity's binding, or on the newest dialog from
 * ShadowDialog.getLatestDialog. Results are read from the drawer, the fragment in
 * fragmentContainer, started intents, log tags and isFinishing. openRating and rate build on each
 * other, so every rating check runs back press, then Rate, then stars and the rate button. AdState
 * fields are static and outlive a test, so tests set the ones they depend on.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RatingBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrorel.fancynamemaker.ui.AboutActivity;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import state.AdState;

/** The display matches Screens.layout's size, so later layout passes keep the drawer's width. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MainScreenTest {

    /** Menu opens and closes the drawer; its items show each screen and close it. */
    @Test
    public void drawerShowsScreens() {
        MainActivity main = Screens.startMain();
        DrawerLayout drawer = main.binding.drawerLayout;
        // The same button toggles the drawer, so the first click opens it and the second closes
        // it, with a settle after each so the slide finishes before the check.
        main.binding.btnMenu.performClick();
        settle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.binding.btnMenu.performClick();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Items and expected fragments are paired by index, so both arrays must keep the same
        // order and length.
        int[] items = {R.id.nav_signature, R.id.nav_favourites, R.id.nav_fancy};
        Class<?>[] screens = {SignatureFragment.class, FavouriteFragment.class, FancyFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Choosing an item closes the drawer (asserted below), so each pass reopens it first.
            main.binding.btnMenu.performClick();
            settle(main);
            // performIdentifierAction runs the item's selection handling as a tap on that entry
            // would.
            main.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            settle(main);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            // assertSame on the class requires exactly that fragment class, not a subclass.
            assertSame(screens[i], main.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer).getClass());
        }
    }

    /** About opens AboutActivity, whose no-fill ad answer is logged; an ad follows only when the flag is set. */
    @Test
    public void aboutOpensAboutScreen() {
        MainActivity main = Screens.startMain();
        for (boolean ads : new boolean[] {false, true}) {
            // The log is cleared on each pass, so the AdShower count belongs to that pass: 0
            // entries when the flag is false, 1 when it is true.
            AdState.displayAd = ads;
            ShadowLog.reset();
            main.binding.btnAbout.performClick();
            assertEquals(ads ? 1 : 0, ShadowLog.getLogsForTag("AdShower").size());
            // getNextStartedActivity removes the intent it returns, so the second pass sees only
            // its own start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
            // Building AboutActivity from the captured intent runs its startup as if the main
            // screen had launched it; the ADSCalling entry must name the native ad id.
            Robolectric.buildActivity(AboutActivity.class, started).setup();
            assertTrue(ShadowLog.getLogsForTag("ADSCalling").stream()
                    .anyMatch(l -> l.msg.contains("code: 3") && l.msg.contains(AdState.nativeId)));
        }
    }

    /** Back asks first; Exit leaves the app. */
    @Test
    public void backThenExitLeaves() {
        MainActivity main = Screens.startMain();
        // onBackPressed is called directly; it must show a dialog and leave the activity running.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    /** Rate swaps the exit dialog for the rating dialog, whose "no" dismisses it. */
    @Test
    public void rateThenNoDismisses() {
        MainActivity main = Screens.startMain();
        Dialog rating = openRating(main);
        // "No" only closes the dialog: nothing is started and the activity keeps running.
        rating.findViewById(R.id.txtno).performClick();
        assertFalse(rating.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** No stars or 4-5 stars open the store page (0 keeps the dialog); 1-3 lead to the feedback dialog. */
    @Test
    public void ratingRoutesByStars() {
        MainActivity main = Screens.startMain();
        // The store address is built from the running package name, so the check holds for any
        // application id.
        String store = "market://details?id=" + main.getPackageName();
        // Stars 0, 4 and 5 expect the store intent and stars 1 to 3 the feedback dialog; only at 0
        // does the rating dialog stay open.
        for (int stars = 0; stars <= 5; stars++) {
            Dialog rating = rate(main, stars);
            assertEquals(stars == 0, rating.isShowing());
            Intent started = shadowOf(main).getNextStartedActivity();
            if (stars == 0 || stars > 3) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(store, started.getDataString());
            } else {
                // For 1 to 3 stars no activity is started; the newest dialog is the feedback one.
                assertNull(started);
                Dialog feedback = ShadowDialog.getLatestDialog();
                assertTrue(feedback.isShowing());
                feedback.findViewById(R.id.feedbackNo).performClick();
                assertFalse(feedback.isShowing());
            }
            // The 0-star pass leaves the rating dialog showing, so it is closed here before the
            // next pass opens a new one.
            rating.dismiss();
        }
        // Every feedbackNo choice above only closed its dialog, so the activity must still be
        // running.
        assertFalse(main.isFinishing());
        // A second route through the feedback dialog: 2 stars, then rateUsNo, which closes the
        // dialog and finishes the activity.
        rate(main, 2);
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.rateUsNo).performClick();
        assertFalse(feedback.isShowing());
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the rating dialog after asserting that Rate closed the exit dialog; getLatestDialog
     * is read again after the click so it returns the new dialog.
     */
    private static Dialog openRating(MainActivity main) {
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnRate).performClick();
        assertFalse(exit.isShowing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        return rating;
    }

    /**
     * Runs openRating, applies the star count and presses rate; callers read what was started or
     * which dialog is now newest.
     */
    private static Dialog rate(MainActivity main, int stars) {
        Dialog rating = openRating(main);
        RatingBar bar = rating.findViewById(R.id.ratingbar);
        bar.setRating(stars);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        rating.findViewById(R.id.txtrate).performClick();
        return rating;
    }

    /** Lets the drawer's slide run to its end (it moves on each frame's computeScroll). */
    private static void settle(MainActivity main) {
        // Twenty rounds of 50 ms give one second of main-looper time, and each round calls
        // computeScroll so the drawer moves one step.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            main.binding.drawerLayout.computeScroll();
        }
        // A last idle runs work posted by the final step, such as a pending fragment change.
        Screens.idle();
    }
}
