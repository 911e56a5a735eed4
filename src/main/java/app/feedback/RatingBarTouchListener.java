/*
 * Keeps RatingData in step with a RatingBar by copying the bar's star count on each touch event,
 * then hands the event to the bar itself.
 */
package app.feedback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import com.onesignal.r2_2;

import data.RatingData;

public final class RatingBarTouchListener implements View.OnTouchListener {
    public final RatingData rating;
    public final RatingBar ratingBar;


    public RatingBarTouchListener(RatingData rating, RatingBar ratingBar) {
        this.rating = rating;
        this.ratingBar = ratingBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        r2_2.f(rating, "$rating");
        r2_2.f(ratingBar, "$ratingBar");
        // The int cast truncates fractional ratings, so 3.5 becomes 3.
        rating.value = (int) ratingBar.getRating();
        return ratingBar.onTouchEvent(motionEvent);
    }
}
