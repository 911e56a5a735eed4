/*
 * Playback callback whose onAdEvent hook has an empty body, so events are ignored.
 */
package ads;

import gmsads.Playback;

public final class AdStubCallback extends Playback.Callbacks {
    @Override
    public void onAdEvent() {
    }
}
