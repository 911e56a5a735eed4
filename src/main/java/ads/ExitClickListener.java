/*
 * Finishes MainActivity on each click, together with the activities below it in its task that
 * share its affinity, through Activity.finishAffinity.
 */
package ads;

import android.app.Activity;
import android.view.View;

import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.onesignal.r2_2;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        r2_2.f(activity, "this$0");
        activity.finishAffinity();
    }
}
