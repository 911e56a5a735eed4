/*
 * Toggles the signature bottom sheet like SheetExpandClickListener, but also shows or hides the
 * sheet's overlay view. The overlay is made visible when this click expands the sheet and gone
 * when it collapses it. The binding is checked on both paths, so the overlay still changes when
 * bottomSheetBehavior is null and only the state change is skipped.
 */
package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;
import com.onesignal.r2_2;

import databinding.FragmentSignatureBinding;

public final class SheetVisibilityClickListener implements View.OnClickListener {

    public final SignatureFragment fragment;

    public SheetVisibilityClickListener(SignatureFragment signatureFragment) {
        this.fragment = signatureFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignatureFragment signatureFragment = this.fragment;
        r2_2.f(signatureFragment, "this$0");
        BottomSheetBehavior behavior = signatureFragment.bottomSheetBehavior;
        // Any state other than expanded (3) takes this branch, and so does a null behavior. The
        // overlay is set to 0, View.VISIBLE, before the sheet is asked to expand.
        if (!(behavior != null && behavior.getState() == 3)) {
            FragmentSignatureBinding binding = signatureFragment.binding;
            if (binding == null) {
                r2_2.l("binding");
                throw null;
            }
            binding.sheetLayout.overlay.setVisibility(0);
            BottomSheetBehavior behavior2 = signatureFragment.bottomSheetBehavior;
            if (behavior2 != null) {
                behavior2.setState(3);
            }
        } else {
            FragmentSignatureBinding binding2 = signatureFragment.binding;
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            // 8 is View.GONE, so the overlay takes no layout space while the sheet is collapsed
            // (4).
            binding2.sheetLayout.overlay.setVisibility(8);
            BottomSheetBehavior behavior3 = signatureFragment.bottomSheetBehavior;
            if (behavior3 != null) {
                behavior3.setState(4);
            }
        }
    }
}
