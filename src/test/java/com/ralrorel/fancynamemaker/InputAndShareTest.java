/*
 * Robolectric tests of two callbacks on a bare activity. The first covers AdInputCallback, which
 * passes keyboard-committed content to a view's receive-content listener. It checks the payload's
 * clip, link and extras, and that the return value follows whether the listener took the content.
 * The second covers WhatsAppShareListener, which either toasts or starts a send to WhatsApp. A
 * WhatsApp activity is registered in the shadow package manager between two clicks.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.ads.AdInputCallback;
import app.feedback.WhatsAppShareListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputAndShareTest {
    /**
     * The extras key the payload must carry with the content info; the caller's opts must not gain
     * it.
     */
    private static final String INFO = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Keyboard content reaches the view's receive-content listener as one clip with link and extras. */
    @Test
    public void committedContentReachesListener() {
        View view = new View(activity);
        List<ContentInfoCompat> got = new ArrayList<>();
        // A one-element array lets the lambda read a flag the test flips later.
        boolean[] take = {true};
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            got.add(payload);
            // Returning null tells ViewCompat the content was consumed; returning the payload
            // hands it back as not handled.
            return take[0] ? null : payload;
        });
        Uri content = Uri.parse("content://keyboard/1");
        Uri link = Uri.parse("https://example.com/1.gif");
        InputContentInfoCompat info = new InputContentInfoCompat(content,
                new ClipDescription("cat", new String[] {"image/gif"}), link);
        Bundle opts = new Bundle();
        opts.putString("from", "keyboard");
        AdInputCallback callback = new AdInputCallback(view);

        // The listener consumed the content, so the callback reports true.
        assertTrue(callback.onCommitContent(info, 1, opts));
        ContentInfoCompat payload = got.get(0);
        assertEquals(1, payload.getClip().getItemCount());
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertEquals("keyboard", payload.getExtras().getString("from"));
        assertTrue(payload.getExtras().containsKey(INFO));
        // The info key went into the payload's extras only, not into the caller's bundle.
        assertFalse(opts.containsKey(INFO));

        take[0] = false;
        // The listener now returns the payload, so the callback reports false; with null opts the
        // payload has no extras.
        assertFalse(callback.onCommitContent(info, 0, null));
        assertNull(got.get(1).getExtras());
    }

    /** Share: with no WhatsApp it toasts; once WhatsApp takes text/html sends, it gets the text. */
    @Test
    public void sharesTextToWhatsApp() {
        // With activity checks on, a start that no registered activity can handle fails, so the
        // first click starts nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        View share = new View(activity);
        share.setOnClickListener(new WhatsAppShareListener("<b>Ann</b>", activity));

        share.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        // ACTION_SEND for text/html in the default category lets the second click's intent resolve
        // to the registered component.
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "text/html");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The HTML string is sent unchanged as EXTRA_TEXT.
        assertEquals("<b>Ann</b>", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
