/*
 * Click handler that dismisses the AlertDialog passed to its constructor, so a tapped view can
 * close that dialog.
 */
package app.feedback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.onesignal.r2_2;

public final class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        r2_2.f(dialog, "$alertDialog");
        dialog.dismiss();
    }

}
