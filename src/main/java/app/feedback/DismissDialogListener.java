package app.feedback;

import android.view.View;

import androidx.appcompat.app.b_2;

import com.onesignal.r2_2;

/**
 * Dismisses the given dialog; the feedback dialog's "no" view uses it.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final b_2 dialog;

    public DismissDialogListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        r2_2.f(dialog, "$alertDialog");
        dialog.dismiss();
    }
}
