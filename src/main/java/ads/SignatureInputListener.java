/*
 * Inserts text supplied through TextInsertListener into the signature screen's editText at the
 * cursor.
 */
package ads;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import com.ralrorel.fancynamemaker.ui.SignatureFragment;
import com.onesignal.r2_2;

import databinding.FragmentSignatureBinding;

import listener.TextInsertListener;

public final class SignatureInputListener implements TextInsertListener {
    public final SignatureFragment fragment;

    public SignatureInputListener(SignatureFragment signatureFragment) {
        this.fragment = signatureFragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onInsert(String str) {
        FragmentSignatureBinding fragmentSignatureBinding = this.fragment.binding;
        if (fragmentSignatureBinding != null) {
            EditText editText = fragmentSignatureBinding.editText;
            Editable text = editText.getText();
            // Existing text stays, so a selection is not replaced. Unlike FancyInputListener there
            // is no try/catch, so an out-of-range cursor or a missing binding throws out to the
            // caller.
            text.insert(editText.getSelectionStart(), str);
            return;
        }
        r2_2.l("binding");
        throw null;
    }
}
