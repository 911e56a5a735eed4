package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.ralrorel.fancynamemaker.ui.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the screen tests share: running the main looper, laying a screen out, starting the main screen. */
final class Screens {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the activity's window out at phone size, so lists and pagers make their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        layout(activity);
        return activity;
    }

    /** Runs the main looper until the condition holds (work hops through background dispatchers). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(5);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets the character sheet settle, then checks its state, its content and the hand icon. */
    static void assertSheet(Activity activity, BottomSheetBehavior<?> behavior, int state, int content, int hand) {
        idle();
        layout(activity);
        assertEquals(state, behavior.getState());
        assertEquals(content, activity.findViewById(R.id.sheetContent).getVisibility());
        ImageView icon = activity.findViewById(R.id.ivIcon);
        assertEquals(hand, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
