// Stand-in for the ad display. There is no ad network here, so it only logs what it would show.
package display;

import android.content.Context;
import android.util.Log;

public final class AdShower {
    private AdShower() {
    }

    public static void show(Context context) {
        Log.d("AdShower", "No ad network: would show a full-screen ad over "
                + context.getClass().getSimpleName());
    }
}
