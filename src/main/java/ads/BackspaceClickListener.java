/*
 * Acts as a backspace key for the fancy-name text field: each click removes the single character
 * just before the cursor in the fragment's edtSignature. The binding is read at click time, so a
 * click needs the fragment's view to exist.
 */
package ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.onesignal.r2_2;

import databinding.FragmentFancyBinding;

public final class BackspaceClickListener implements View.OnClickListener {
    public final FancyFragment fragment;

    public BackspaceClickListener(FancyFragment fancyFragment) {
        this.fragment = fancyFragment;
    }

    @Override
    public final void onClick(View view) {
        FancyFragment fancyFragment = this.fragment;
        r2_2.f(fancyFragment, "this$0");
        try {
            FragmentFancyBinding fragmentFancyBinding = fancyFragment.binding;
            if (fragmentFancyBinding != null) {
                EditText editText = fragmentFancyBinding.edtSignature;
                // Nothing is removed when the field is empty or the cursor is at position 0.
                // getSelectionStart returns -1 when there is no cursor, which the > 0 test also
                // rejects.
                if (!TextUtils.isEmpty(editText.getText())) {
                    FragmentFancyBinding fragmentFancyBinding2 = fancyFragment.binding;
                    if (fragmentFancyBinding2 != null) {
                        EditText editText2 = fragmentFancyBinding2.edtSignature;
                        int selectionStart = editText2.getSelectionStart();
                        if (selectionStart > 0) {
                            FragmentFancyBinding fragmentFancyBinding3 = fancyFragment.binding;
                            if (fragmentFancyBinding3 != null) {
                                // Deletes the range [start - 1, start). For "abc" with the cursor
                                // at 3, this removes "c" and leaves "ab".
                                fragmentFancyBinding3.edtSignature.getText().delete(selectionStart - 1, selectionStart).toString();
                            } else {
                                r2_2.l("binding");
                                throw null;
                            }
                        }
                    } else {
                        r2_2.l("binding");
                        throw null;
                    }
                }
            } else {
                r2_2.l("binding");
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
