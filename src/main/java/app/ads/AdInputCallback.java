/*
 * Routes two unrelated callbacks through one host object, which is cast to a View for
 * keyboard-committed content and to a Context for a fetched remote config. onCommitContent wraps
 * the committed URI as ContentInfoCompat and hands it to the view's receive-content handling.
 * onConfigFetched copies three ad unit ids and a show flag from AdState.config into AdState's
 * static fields, then calls AdShower.show only when the flag is set. A host of the wrong type
 * makes the matching cast throw ClassCastException.
 */
package app.ads;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.onesignal.r2_2;

import display.AdShower;

import remoteconfig.RemoteConfig;

import state.AdState;

import tasks.ConfigCallback;
import tasks.ConfigTask;

public final class AdInputCallback implements InputConnectionCompat.OnCommitContentListener, ConfigCallback {
    public final Object host;

    public AdInputCallback(Object obj) {
        this.host = obj;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle bundle) {
        View view = (View) this.host;
        // Flag 1 asks for read access to the content URI before it is handed on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            String str = "InputConnectionCompat";
            try {
                // If the permission request throws, the content is reported as not accepted by
                // returning false, and nothing is passed to the view.
                request.requestPermission();
            } catch (Exception e) {
                Log.w(str, "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) request.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying keeps the caller's Bundle unchanged while the platform InputContentInfo
                // is added to the extras below.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The ClipData carries a single item holding the content URI, with the request's
        // description as its metadata.
        ClipData clipData = new ClipData(request.getDescription(), new ClipData.Item(request.getContentUri()));
        ContentInfoCompat.Builder builder =
                new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part the view did not consume, so true is
        // returned only when it returns null, meaning all the content was handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onConfigFetched(ConfigTask task) {
        Context context = (Context) this.host;
        r2_2.f(context, "$context");
        r2_2.f(task, "task");
        boolean isSuccessful = task.isSuccessful();
        String str = "ADSCalling";
        if (isSuccessful) {
            Log.d(str, "Config Successful");
            // Any exception from a call in this block is swallowed, and fields already assigned
            // keep their new values. For example, if reading NATIVE_ID throws, interstitialId and
            // openAdId are updated but nativeId and displayAd are not.
            try {
                // Stays null when AdState.config is null, since the boolean is read only from a
                // non-null config.
                Boolean bool = null;
                RemoteConfig remoteConfig = AdState.config;
                String interstitialId = remoteConfig != null ? remoteConfig.getString("INTERSTITIAL_ID") : null;
                r2_2.c(interstitialId);
                AdState.interstitialId = interstitialId;
                RemoteConfig remoteConfig2 = AdState.config;
                String openAdId = remoteConfig2 != null ? remoteConfig2.getString("OPEN_AD_ID") : null;
                r2_2.c(openAdId);
                AdState.openAdId = openAdId;
                RemoteConfig remoteConfig3 = AdState.config;
                String nativeId = remoteConfig3 != null ? remoteConfig3.getString("NATIVE_ID") : null;
                r2_2.c(nativeId);
                AdState.nativeId = nativeId;
                RemoteConfig remoteConfig4 = AdState.config;
                if (remoteConfig4 != null) {
                    bool = remoteConfig4.getBoolean("AdShow");
                }
                r2_2.c(bool);
                AdState.displayAd = bool;
                // The log lines below run whichever branch is taken, so they always report the
                // values just stored.
                if (AdState.displayAd) {
                    AdShower.show(context);
                } else {
                    Log.d(str, "Ad block From Remote Config" + task.getMessage());
                }
                Log.d(str, "Admob_AppOpen_ID  :" + AdState.openAdId);
                Log.d(str, "Admob_Interstial_ID  :" + AdState.interstitialId);
                Log.d(str, "Admob_Native_ID  :" + AdState.nativeId);
                Log.d(str, "DisplayAD  :" + AdState.displayAd);
            } catch (Exception e) {
                // Missing config values are ignored
            }
        } else {
            // On failure, the task's message is appended directly after the fixed text, and none
            // of the AdState fields are touched.
            StringBuilder sb = new StringBuilder(" not successful");
            Log.d(str, sb.append(task.getMessage()).toString());
        }
    }
}
