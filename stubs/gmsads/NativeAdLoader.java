// Stand-in for the ad SDK's native ad loader. There is no ad network here, so every request ends
// in a no-fill error.
package gmsads;

import android.content.Context;

public final class NativeAdLoader {
    /** The error code an ad network gives when it has no ad to serve. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private NativeAdLoader() {
    }

    public static void load(Context context, String adUnitId, AdEventListener listener) {
        listener.onAdFailedToLoad(new AdLoadError("gmsads", ERROR_CODE_NO_FILL,
                "No fill: no ad network serves ad unit " + adUnitId));
    }
}
