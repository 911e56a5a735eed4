/*
 * Toggles the signature screen's bottom sheet between expanded and collapsed on each click. When
 * no BottomSheetBehavior is set yet, the click does nothing.
 */
package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;
import com.onesignal.r2_2;

public final class SheetExpandClickListener implements View.OnClickListener {

    public final SignatureFragment fragment;

    public SheetExpandClickListener(SignatureFragment signatureFragment) {
        this.fragment = signatureFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignatureFragment signatureFragment = this.fragment;
        r2_2.f(signatureFragment, "this$0");
        BottomSheetBehavior behavior = signatureFragment.bottomSheetBehavior;
        // Collapse when expanded, expand otherwise
        int state = 3;
        if (behavior != null && behavior.getState() == 3) {
            state = 4;
        }
        if (behavior == null) {
            return;
        }
        behavior.setState(state);
    }
}
