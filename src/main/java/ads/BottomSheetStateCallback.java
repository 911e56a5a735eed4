/*
 * Keeps the signature screen's bottom sheet and its hand icon in step with the sheet's state. On
 * the expanded state (3) the sheet content is shown and the icon becomes hand_down. On the
 * collapsed state (4) the content is set to GONE and the icon becomes hand_up. Any other state,
 * such as dragging or settling, changes nothing, and onSlide does nothing.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.R;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;
import com.onesignal.r2_2;

import androidx.core.content.ContextCompat;

import databinding.FragmentSignatureBinding;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SignatureFragment fragment;

    public BottomSheetStateCallback(SignatureFragment signatureFragment) {
        this.fragment = signatureFragment;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        ImageView imageView;
        Drawable drawable;
        if (newState == 3) {
            FragmentSignatureBinding fragmentSignatureBinding = this.fragment.binding;
            if (fragmentSignatureBinding != null) {
                fragmentSignatureBinding.sheetLayout.sheetContent.setVisibility(0);
                // The content visibility has already changed at this point, so a null handIcon
                // only skips the icon swap.
                imageView = this.fragment.handIcon;
                if (imageView != null) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so state changes must arrive while it is.
                    Context context = this.fragment.requireContext();
                    drawable = ContextCompat.getDrawable(context, R.drawable.hand_down);
                } else {
                    return;
                }
            } else {
                r2_2.l("binding");
                throw null;
            }
        } else if (newState == 4) {
            FragmentSignatureBinding fragmentSignatureBinding2 = this.fragment.binding;
            if (fragmentSignatureBinding2 != null) {
                fragmentSignatureBinding2.sheetLayout.sheetContent.setVisibility(8);
                imageView = this.fragment.handIcon;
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
        // Both branches end here, with drawable holding hand_down for expanded or hand_up for
        // collapsed.
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
