/*
 * Holds the frag_fancy views, including a nested TestIncludeBinding for the included sheet. Unlike
 * the other bindings here, it has no inflate method and a public constructor. The caller must find
 * each view and pass it in, and nothing in this class checks for null.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of frag_fancy, found by FancyFragment.
 */
public final class FragmentFancyBinding {
    public final ConstraintLayout root;
    public final TextView drawLine;
    public final EditText edtSignature;
    public final ImageView icSelection;
    public final ConstraintLayout rlSearchBar;
    public final RecyclerView rvFancy;
    /**
     * A binding, not a view: its own fields reach the children of the included layout.
     */
    public final TestIncludeBinding test;
    public final TextView textviewHeader;

    public FragmentFancyBinding(ConstraintLayout root, TextView drawLine, EditText edtSignature, ImageView icSelection,
            ConstraintLayout rlSearchBar, RecyclerView rvFancy, TestIncludeBinding test, TextView textviewHeader) {
        this.root = root;
        this.drawLine = drawLine;
        this.edtSignature = edtSignature;
        this.icSelection = icSelection;
        this.rlSearchBar = rlSearchBar;
        this.rvFancy = rvFancy;
        this.test = test;
        this.textviewHeader = textviewHeader;
    }
}
