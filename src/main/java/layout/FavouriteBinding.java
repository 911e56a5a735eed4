/*
 * Inflates the favourites layout and returns typed references to its root, list and empty view.
 * Inflation always passes false for attaching, and the root is added to parent by hand when asked.
 * The returned root is therefore the inflated view itself. Lookups run in order inside a labelled
 * block, and a missing view breaks out to the shared NullPointerException.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralrorel.fancynamemaker.R;

/**
 * Views of R.layout.fragment_favourite: the favourites list and the view shown when it is empty.
 */
public final class FavouriteBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyView;

    private FavouriteBinding(FrameLayout root, RecyclerView recyclerView, RelativeLayout emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static FavouriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With true here inflate would return parent instead of the layout root, and the
        // FrameLayout cast below would then be wrong.
        View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // id always holds the view being looked up, so a miss names the first view not found.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            RelativeLayout emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }
            // Assumes the layout's top view is a FrameLayout.
            return new FavouriteBinding((FrameLayout) root, recyclerView, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
