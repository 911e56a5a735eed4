/*
 * Bottom-sheet callback for the fancy-name screen that mirrors the sheet's state onto its content
 * and selection icon. Expanded (state 3) makes test.sheetContent visible and shows hand_down.
 * Collapsed (state 4) sets the content to GONE and shows hand_up. Other states return early, and
 * slide progress is ignored. FancySheetToggleListener only sets the state, so the visibility
 * change after its clicks comes from this callback when it is registered on the same sheet.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.R;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.onesignal.r2_2;

import androidx.core.content.ContextCompat;

import databinding.FragmentFancyBinding;

public final class FancyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final FancyFragment fragment;

    public FancyBottomSheetCallback(FancyFragment fancyFragment) {
        this.fragment = fancyFragment;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        ImageView imageView;
        Drawable drawable;
        if (newState == 3) {
            FragmentFancyBinding fragmentFancyBinding = this.fragment.binding;
            if (fragmentFancyBinding != null) {
                fragmentFancyBinding.test.sheetContent.setVisibility(0);
                // When selectionIcon is null, the visibility change above still applies and only
                // the icon update is skipped.
                imageView = this.fragment.selectionIcon;
                if (imageView != null) {
                    Context context = this.fragment.requireContext();
                    drawable = ContextCompat.getDrawable(context, R.drawable.hand_down);
                } else {
                    return;
                }
            } else {
                // If r2_2.l returns, throw null raises a NullPointerException, so a state change
                // with no binding ends in an exception instead of being ignored.
                r2_2.l("binding");
                throw null;
            }
        } else if (newState == 4) {
            FragmentFancyBinding fragmentFancyBinding2 = this.fragment.binding;
            if (fragmentFancyBinding2 != null) {
                fragmentFancyBinding2.test.sheetContent.setVisibility(8);
                imageView = this.fragment.selectionIcon;
                if (imageView != null) {
                    Context context2 = this.fragment.requireContext();
                    drawable = ContextCompat.getDrawable(context2, R.drawable.hand_up);
                } else {
                    return;
                }
            } else {
                r2_2.l("binding");
                throw null;
            }
        } else {
            return;
        }
        imageView.setImageDrawable(drawable);
    }
}
