/*
 * Handles a click on the rating dialog by branching on the star count that RatingBarTouchListener
 * records in the shared RatingData. A value of zero opens the app's store page and leaves the
 * rating dialog open. A value above three dismisses the dialog and opens the store page. Any other
 * value dismisses it and shows a feedback dialog built from R.layout.feedback.
 */
package app.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrorel.fancynamemaker.R;
import com.onesignal.r2_2;

import data.RatingData;

public final class RateAppListener implements View.OnClickListener {
    public final RatingData rating;
    public final Activity activity;
    public final AlertDialog alertDialog;

    public RateAppListener(RatingData rating, Activity activity, AlertDialog alertDialog) {
        this.rating = rating;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        r2_2.f(rating, "$rating");
        r2_2.f(activity, "$this_rateApp");
        r2_2.f(alertDialog, "$alertDialog");
        Intent intent;
        int rating_ = rating.value;
        if (rating_ == 0) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName()));
        } else {
            alertDialog.dismiss();
            if (rating_ > 3) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName()));
            } else {
                AlertDialog.Builder dialog =  new AlertDialog.Builder(activity);
                ViewGroup viewGroup =  (ViewGroup) this.activity.findViewById(android.R.id.content);
                // Inflated with the content view as parent but not attached, so layout params
                // resolve while setView handles attachment.
                View dialogView =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback, viewGroup, false);
                r2_2.e(dialogView, "from(viewGroup.context).\u2026edback, viewGroup, false)");
                dialog.setView(dialogView);
                AlertDialog alert = dialog.create();
                Window window = alert.getWindow();
                // A transparent window background lets the feedback layout draw its own shape
                // instead of the default dialog frame.
                if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
                View view_ = dialogView.findViewById(R.id.rateUsNo);
                r2_2.e(view_, "dialogView.findViewById(R.id.rateUsNo)");
                TextView rateUsNo = (TextView) view_;
                view_ = dialogView.findViewById(R.id.feedbackNo);
                r2_2.e(view_, "dialogView.findViewById(R.id.feedbackNo)");
                TextView feedbackNo = (TextView) view_;
                feedbackNo.setOnClickListener(new DismissDialogListener(alert));
                rateUsNo.setOnClickListener(new RateUsNoListener(alert, this.activity));
                alert.show();
                // Returning early keeps the feedback path from reaching startActivity with an
                // unset intent.
                return;
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store is installed to open the page.
        }
    }
}
