/*
 * Click handler that toggles the fancy screen's bottom sheet and also sets the content visibility
 * itself. When the sheet is not expanded, test.sheetContent is made visible and the state is set
 * to 3 (expanded). When it is expanded, the content is set to GONE and the state to 4 (collapsed).
 */
package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.onesignal.r2_2;

import databinding.FragmentFancyBinding;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final FancyFragment fragment;

    public VisibilityToggleListener(FancyFragment fancyFragment) {
        this.fragment = fancyFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean expanded;
        FancyFragment fancyFragment = this.fragment;
        r2_2.f(fancyFragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = fancyFragment.bottomSheetBehavior;
        int state = 3;
        // A null behavior counts as not expanded, so the content is still made visible even though
        // no state can be set.
        if (bottomSheetBehavior == null || bottomSheetBehavior.getState() != 3) {
            expanded = false;
        } else {
            expanded = true;
        }
        if (!expanded) {
            FragmentFancyBinding fragmentFancyBinding = fancyFragment.binding;
            if (fragmentFancyBinding != null) {
                // Visibility changes before the state, so the content is already shown when the
                // sheet starts expanding.
                fragmentFancyBinding.test.sheetContent.setVisibility(0);
                BottomSheetBehavior bottomSheetBehavior2 = fancyFragment.bottomSheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setState(state);
                    return;
                }
                return;
            }
            r2_2.l("binding");
            throw null;
        }
        FragmentFancyBinding fragmentFancyBinding2 = fancyFragment.binding;
        if (fragmentFancyBinding2 != null) {
            fragmentFancyBinding2.test.sheetContent.setVisibility(8);
            state = 4;
            BottomSheetBehavior bottomSheetBehavior3 = fancyFragment.bottomSheetBehavior;
            if (bottomSheetBehavior3 != null) {
                bottomSheetBehavior3.setState(state);
                return;
            }
            return;
        }
        r2_2.l("binding");
        throw null;
    }
}
