package app.feedback;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The feedback dialog's "no": dismisses it and leaves the app, as the exit dialog's Exit does.
 */
public final class RateUsNoListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public RateUsNoListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
