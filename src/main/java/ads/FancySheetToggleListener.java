/*
 * Click handler that flips the fancy screen's bottom sheet between expanded (3) and collapsed (4).
 * Only the state is set here; content visibility and the icon follow from FancyBottomSheetCallback
 * when it is registered on that sheet.
 */
package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.onesignal.r2_2;

public final class FancySheetToggleListener implements View.OnClickListener {
    public final FancyFragment fragment;

    public FancySheetToggleListener(FancyFragment fancyFragment) {
        this.fragment = fancyFragment;
    }

    @Override
    public final void onClick(View view) {
        FancyFragment fancyFragment = this.fragment;
        r2_2.f(fancyFragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = fancyFragment.bottomSheetBehavior;
        boolean expanded = true;
        int state = 3;
        // A null behavior counts as not expanded and then returns, so clicks before the behavior
        // is assigned do nothing.
        if (bottomSheetBehavior == null || bottomSheetBehavior.getState() != 3) {
            expanded = false;
        }
        if (!expanded) {
            if (bottomSheetBehavior == null) {
                return;
            }
        } else {
            if (bottomSheetBehavior == null) {
                return;
            }
            state = 4;
        }
        bottomSheetBehavior.setState(state);
    }
}
