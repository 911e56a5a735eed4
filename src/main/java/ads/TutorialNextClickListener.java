/*
 * Next button for the tutorial pager. Each click moves the pager to the page after
 * activity.currentPage. On the page at index 2, it first records IsFirstTimeLaunch = true in the
 * Tutorials preferences, opens MainActivity and finishes the tutorial activity. With no binding or
 * pager the click does nothing.
 */
package ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrorel.fancynamemaker.ui.ActivityTutorials;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.onesignal.r2_2;

import databinding.ActivityTutorialsBinding;

import display.AdShower;

import state.AdState;

public final class TutorialNextClickListener implements View.OnClickListener {

    public final ActivityTutorials activity;

    public TutorialNextClickListener(ActivityTutorials activityTutorials) {
        this.activity = activityTutorials;
    }

    @Override
    public final void onClick(View view) {
        ActivityTutorials activityTutorials = this.activity;
        r2_2.f(activityTutorials, "this$0");
        ActivityTutorialsBinding activityTutorialsBinding = activityTutorials.binding;
        if (activityTutorialsBinding != null) {
            ViewPager2 viewPager2 = activityTutorialsBinding.viewPager;
            if (viewPager2 != null) {
                // Index 2 is treated as the final tutorial page, and the pager's own current item
                // decides this, not currentPage.
                if (viewPager2.getCurrentItem() == 2) {
                    SharedPreferences sharedPreferences = activityTutorials.getSharedPreferences("Tutorials", 0);
                    r2_2.e(sharedPreferences, "getSharedPreferences(\"Tutorials\", 0)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    r2_2.e(editor, "pref.edit()");
                    editor.putBoolean("IsFirstTimeLaunch", true);
                    editor.commit();
                    editor.apply();
                    activityTutorials.startActivity(new Intent(activityTutorials, MainActivity.class));
                    activityTutorials.finish();
                    // AdShower.show runs only while AdState.displayAd is set,
                    // after this activity has already been asked to finish.
                    if (AdState.displayAd) {
                        AdShower.show(activityTutorials);
                    }
                }
                // This also runs after the last-page branch. The target comes from currentPage, so
                // with currentPage 0 the pager goes to page 1; it moves one step only while
                // currentPage matches the pager's item.
                viewPager2.setCurrentItem(activityTutorials.currentPage + 1);
            }
        }
    }
}
