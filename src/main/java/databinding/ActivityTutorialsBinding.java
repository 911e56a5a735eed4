/*
 * Inflates R.layout.activity_tutorials with no parent and binds the pager and the Next button,
 * throwing a NullPointerException that names the first view it cannot find. The constructor is
 * private, so instances come only from inflate, with both views found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrorel.fancynamemaker.R;

/**
 * Views of R.layout.activity_tutorials: the onboarding pager and its "Next" button.
 */
public final class ActivityTutorialsBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final Button btnNext;

    private ActivityTutorialsBinding(View root, ViewPager2 viewPager, Button btnNext) {
        this.root = root;
        this.viewPager = viewPager;
        this.btnNext = btnNext;
    }

    public static ActivityTutorialsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_tutorials, null, false);
        // id always holds the view being looked up, so a miss names the first view not found.
        int id;
        // A missing view breaks to the throw after this block; viewPager is checked before
        // btnNext.
        missingId:
        {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            // Unlike ActivityMainBinding, root is kept as a plain View, so no cast can fail here.
            return new ActivityTutorialsBinding(root, viewPager, btnNext);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
