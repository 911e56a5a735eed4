/*
 * Logs each ad load failure at debug level under the ADSCalling tag. The error's domain, code and
 * message go into one line, and nothing else happens on failure.
 */
package ads;

import android.util.Log;

import com.onesignal.r2_2;

import gmsads.AdEventListener;
import gmsads.AdLoadError;

public final class AboutAdFailedListener extends AdEventListener {

    public AboutAdFailedListener() {

    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        r2_2.f(loadAdError, "loadAdError");
        Log.d("ADSCalling", "failed native abou screem :" + new StringBuilder().append("   domain: ")
                .append(loadAdError.domain).append(", code: ").append(loadAdError.code).append(", message: ").append(loadAdError.message)
                .append(" \"").toString());
    }

}
