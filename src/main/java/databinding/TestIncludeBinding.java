/*
 * Holds typed references to the character-sheet views under a root view the caller already has.
 * bind wraps that root, and the constructor casts it to CoordinatorLayout. Each child is then
 * resolved through find, so a missing id fails right away inside bind, with a NullPointerException
 * naming the resource.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralrorel.fancynamemaker.R;

/**
 * The views of the character sheet (test_include), shared by the fancy and signature screens.
 */
public final class TestIncludeBinding {
    public final CoordinatorLayout root;
    public final View overlay;
    public final LinearLayout bottomSheetLayout;
    public final RelativeLayout rootLayout;
    public final ImageView ivIcon;
    public final ImageView btnBackspace;
    public final LinearLayout sheetContent;
    public final RecyclerView rvCharacters;

    private TestIncludeBinding(View root) {
        // Throws ClassCastException if the given root is not a CoordinatorLayout.
        this.root = (CoordinatorLayout) root;
        this.overlay = find(root, R.id.overlay);
        this.bottomSheetLayout = find(root, R.id.bottomSheetLayout);
        this.rootLayout = find(root, R.id.rootLayout);
        this.ivIcon = find(root, R.id.ivIcon);
        this.btnBackspace = find(root, R.id.btnBackspace);
        this.sheetContent = find(root, R.id.sheetContent);
        this.rvCharacters = find(root, R.id.rvCharacters);
    }

    public static TestIncludeBinding bind(View rootView) {
        return new TestIncludeBinding(rootView);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong class fails with
     * ClassCastException at that assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
