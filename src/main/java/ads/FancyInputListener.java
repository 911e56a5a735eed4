/*
 * Inserts text supplied through the TextInsertListener callback into the fancy-name field at the
 * cursor position; any failure is dropped.
 */
package ads;

import android.text.Editable;
import android.widget.EditText;

import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.onesignal.r2_2;

import databinding.FragmentFancyBinding;

import listener.TextInsertListener;

public final class FancyInputListener implements TextInsertListener {
    public final FancyFragment fragment;

    public FancyInputListener(FancyFragment fancyFragment) {
        this.fragment = fancyFragment;
    }

    @Override
    public void onInsert(String str) {
        try {
            FragmentFancyBinding fragmentFancyBinding = this.fragment.binding;
            if (fragmentFancyBinding != null) {
                EditText editText = fragmentFancyBinding.edtSignature;
                Editable text = editText.getText();
                // Inserts at the selection start without removing selected text. With no cursor
                // (-1), insert throws and the catch discards it, so nothing is added.
                text.insert(editText.getSelectionStart(), str);
                return;
            }
            r2_2.l("binding");
            throw null;
        } catch (Exception unused) {
        }
    }
}
