/*
 * Click handler that dismisses the AlertDialog given at construction; every click acts on that
 * same dialog instance.
 */
package ads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.onesignal.r2_2;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public DialogDismissListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.alertDialog;
        r2_2.f(dialog, "$alertDialog");
        dialog.dismiss();
    }
}
