package ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrorel.fancynamemaker.ui.AboutActivity;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.onesignal.r2_2;

import display.AdShower;

import state.AdState;

public final class AboutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        r2_2.f(activity, "this$0");
        activity.startActivity(new Intent(activity, AboutActivity.class));
        // The ad runs only when AdState.displayAd is set, and only after the AboutActivity start
        // request is made.
        if (AdState.displayAd) {
            AdShower.show(activity);
        }
    }
}
