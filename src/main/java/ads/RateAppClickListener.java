/*
 * Replaces an open dialog with a rate-app dialog on click. It first dismisses the held
 * AlertDialog, then inflates the rateapp layout into a new dialog with a transparent background.
 * Listeners are then wired onto the dialog's cancel text, rating bar and rate text. A single
 * RatingData object is passed to both the rating bar's touch listener and the rate listener, so
 * the two share it.
 */
package ads;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.feedback.CancelDialogListener;
import app.feedback.RateAppListener;
import app.feedback.RatingBarTouchListener;

import com.ralrorel.fancynamemaker.R;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.onesignal.r2_2;

import data.RatingData;

public final class RateAppClickListener implements View.OnClickListener {
    /**
     * The dialog that was open when this listener was attached; it is closed on each click.
     */
    public final AlertDialog alertDialog;
    public final MainActivity activity;

    public RateAppClickListener(AlertDialog alertDialog, MainActivity activity) {
        this.alertDialog = alertDialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.alertDialog;
        MainActivity activity = this.activity;
        r2_2.f(alertDialog, "$alertDialog");
        r2_2.f(activity, "this$0");
        // The old dialog is dismissed before the new one is built, so the two never show together.
        alertDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // The activity's content view supplies only layout parameters here, since attachToRoot is
        // false.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rateapp, viewGroup, false);
        r2_2.e(inflate, "from(viewGroup.context).\u2026ateapp, viewGroup, false)");
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, letting the rateapp layout draw its own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View findViewById = inflate.findViewById(R.id.txtno);
        r2_2.e(findViewById, "dialogView.findViewById(R.id.txtno)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.txtrate);
        r2_2.e(findViewById2, "dialogView.findViewById(R.id.txtrate)");
        TextView textView2 = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.ratingbar);
        r2_2.e(findViewById3, "dialogView.findViewById(R.id.ratingbar)");
        RatingBar ratingBar = (RatingBar) findViewById3;
        // A new RatingData is made on every click, so nothing set in one opening of the dialog
        // carries into the next.
        RatingData ratingRef = new RatingData();
        // txtno is the view that closes the dialog, and txtrate triggers the rate action with the
        // shared RatingData.
        textView.setOnClickListener(new CancelDialogListener(dialog));
        ratingBar.setOnTouchListener(new RatingBarTouchListener(ratingRef, ratingBar));
        textView2.setOnClickListener(new RateAppListener(ratingRef, activity, dialog));
        dialog.show();
    }
}
