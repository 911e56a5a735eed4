package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.ralrorel.fancynamemaker.R;

/**
 * Views of R.layout.fragment_signature: the input field and the character sheet it includes.
 */
public final class FragmentSignatureBinding {
    public final FrameLayout root;
    public final EditText editText;
    /** The included test_include sheet; the include's id replaces the sheet root's own. */
    public final TestIncludeBinding sheetLayout;

    private FragmentSignatureBinding(FrameLayout root, EditText editText, TestIncludeBinding sheetLayout) {
        this.root = root;
        this.editText = editText;
        this.sheetLayout = sheetLayout;
    }

    public static FragmentSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up, so a miss names the first view not found.
        int id;
        missingId:
        {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.sheetLayout;
            View sheet = ViewBindings.findChildViewById(root, id);
            if (sheet == null) {
                break missingId;
            }
            return new FragmentSignatureBinding((FrameLayout) root, editText, TestIncludeBinding.bind(sheet));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
