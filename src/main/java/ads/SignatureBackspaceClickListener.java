/*
 * Deletes the character just before the cursor in the signature text field on each click, like a
 * backspace key. Nothing happens when the field is empty or the cursor sits at the start.
 * Exceptions raised in these steps are caught and dropped.
 */
package ads;

import android.text.TextUtils;
import android.view.View;

import com.ralrorel.fancynamemaker.ui.SignatureFragment;
import com.onesignal.r2_2;

import databinding.FragmentSignatureBinding;

public final class SignatureBackspaceClickListener implements View.OnClickListener {
    public final SignatureFragment fragment;

    public SignatureBackspaceClickListener(SignatureFragment signatureFragment) {
        this.fragment = signatureFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignatureFragment signatureFragment = this.fragment;
        r2_2.f(signatureFragment, "this$0");
        try {
            FragmentSignatureBinding binding = signatureFragment.binding;
            if (binding == null) {
                r2_2.l("binding");
                throw null;
            }
            if (!TextUtils.isEmpty(binding.editText.getText())) {
                FragmentSignatureBinding binding2 = signatureFragment.binding;
                if (binding2 == null) {
                    r2_2.l("binding");
                    throw null;
                }
                int selectionStart = binding2.editText.getSelectionStart();
                // getSelectionStart gives -1 when there is no selection, and this check excludes
                // that value as well as 0. For example, with text "abc" and the cursor at 2, the
                // range 1 to 2 is deleted, removing "b" and leaving "ac". With a selected range,
                // only the character before its start is removed.
                if (selectionStart > 0) {
                    FragmentSignatureBinding binding3 = signatureFragment.binding;
                    if (binding3 != null) {
                        // delete changes the Editable in place, and the toString result is not
                        // used.
                        binding3.editText.getText().delete(selectionStart - 1, selectionStart).toString();
                        return;
                    } else {
                        r2_2.l("binding");
                        throw null;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
