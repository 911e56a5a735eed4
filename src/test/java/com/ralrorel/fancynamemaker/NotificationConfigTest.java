/*
 * Covers two paths: MyFirebaseMessagingService turning a data message into a notification with a
 * custom RemoteViews layout, and RemoteConfig.fetch filling the static AdState fields through an
 * AdInputCallback. push resets Glide with a global listener that counts finished loads, delivers
 * one message, idles the main looper and returns the single posted notification. apply inflates
 * that notification's content view so the tests can read its texts, images and visibility. The
 * config tests set AdState fields first, then check which values fetch replaced and which log
 * lines appeared.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdInputCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrorel.fancynamemaker.fcm.service.MyFirebaseMessagingService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import remoteconfig.RemoteConfig;
import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class NotificationConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts Glide loads that finished, whether they succeeded or failed; JUnit builds a new test
     * instance per test, so the count starts at 0 each time.
     */
    private final AtomicInteger glideDone = new AtomicInteger();

    private Notification push(String longDesc) {
        // Tearing down first drops any Glide instance left from an earlier run, so the counting
        // listener belongs to the instance this message uses.
        Glide.tearDown();
        Glide.init(app, new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> t, boolean first) {
                glideDone.incrementAndGet();
                // Returning false leaves Glide's normal result handling in place; the listener
                // only counts.
                return false;
            }

            @Override
            public boolean onResourceReady(Object r, Object model, Target<Object> t, DataSource s, boolean first) {
                glideDone.incrementAndGet();
                return false;
            }
        }));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The icon is a bundled drawable addressed by an android.resource URI, so it can load; the
        // feature image points at a local address whose load the test expects to fail.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("icon", "android.resource://" + app.getPackageName() + "/" + R.drawable.ic_notification)
                .addData("title", "Sale").addData("short_desc", "Short text").addData("long_desc", longDesc)
                .addData("feature", "http://127.0.0.1:9/feature.png").addData("link", "https://example.com/x")
                .build());
        // Idling runs the work the service posted, so the notification exists before posted()
        // reads it.
        Screens.idle();
        return posted();
    }

    private Notification posted() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification is expected, also after the images arrive, so the refreshed
        // notification must replace the first rather than add another.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private View apply(Notification n) {
        // RemoteViews.apply inflates the layout under a throwaway FrameLayout parent.
        return n.contentView.apply(app, new FrameLayout(app));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A data message posts a notification with its texts and link; Glide loads the icon, the unreachable image fails. */
    @Test
    public void dataMessagePostsNotification() throws Exception {
        Notification n = push("Long text");
        assertEquals("channel-01", n.getChannelId());
        assertEquals("Sale", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Short text", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        View views = apply(n);
        assertEquals("Sale", text(views, R.id.tv_title));
        assertEquals("Short text", text(views, R.id.tv_short_desc));
        assertEquals("Long text", text(views, R.id.tv_long_desc));
        assertEquals(View.VISIBLE, views.findViewById(R.id.tv_long_desc).getVisibility());
        // getSavedIntent returns the intent wrapped by the PendingIntent, which should view the
        // message's link.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/x", open.getDataString());

        // Both loads, icon and feature image, must finish before the notification is read again,
        // since the images are set on a later post.
        Screens.waitUntil(() -> glideDone.get() == 2);
        views = apply(posted());
        assertNotNull(((ImageView) views.findViewById(R.id.iv_icon)).getDrawable());
        assertNull(((ImageView) views.findViewById(R.id.iv_feature)).getDrawable());
    }

    /** An empty long text leaves its view hidden. */
    @Test
    public void emptyLongTextIsHidden() {
        assertEquals(View.GONE, apply(push("")).findViewById(R.id.tv_long_desc).getVisibility());
    }

    /** Starting the main screen reads the shipped config into AdState and shows the ad. */
    @Test
    public void mainScreenAppliesShippedConfig() {
        // The ids and flag are cleared first, so the values checked below can only come from the
        // config read during startMain.
        AdState.interstitialId = AdState.openAdId = AdState.nativeId = null;
        AdState.displayAd = false;
        Screens.startMain();
        assertEquals("placeholder-interstitial-unit", AdState.interstitialId);
        assertEquals("placeholder-app-open-unit", AdState.openAdId);
        assertEquals("placeholder-native-unit", AdState.nativeId);
        assertTrue(AdState.displayAd);
        assertFalse(ShadowLog.getLogsForTag("AdShower").isEmpty());
    }

    /** AdShow=false blocks the ad. */
    @Test
    public void adShowFalseBlocksAd() {
        AdState.displayAd = true;
        // This subclass reads the same file, but getBoolean answers false for every key, so the
        // show flag reads false.
        AdState.config = new RemoteConfig(app, "remote_config.properties") {
            @Override
            public boolean getBoolean(String key) {
                return false;
            }
        };
        AdState.config.fetch(new AdInputCallback(app));
        assertFalse(AdState.displayAd);
        // The unit ids are still copied from the file; only the show flag is blocked.
        assertEquals("placeholder-native-unit", AdState.nativeId);
        assertTrue(ShadowLog.getLogsForTag("AdShower").isEmpty());
        assertTrue(logged("Ad block From Remote Config"));
    }

    /** A fetch that cannot read the file logs why and leaves AdState alone. */
    @Test
    public void failedFetchKeepsAdState() {
        AdState.interstitialId = "before";
        AdState.displayAd = true;
        // A file name that cannot be read makes fetch fail, and the expected log line has the name
        // directly after "not successful" with no space.
        AdState.config = new RemoteConfig(app, "missing.properties");
        AdState.config.fetch(new AdInputCallback(app));
        assertEquals("before", AdState.interstitialId);
        assertTrue(AdState.displayAd);
        assertTrue(logged(" not successfulmissing.properties"));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("ADSCalling").stream().anyMatch(l -> l.msg.contains(text));
    }
}
