package ads;

import gmsads.Playback;

/**
 * onAdEvent() has an empty body, so invoking this callback has no effect.
 */
public final class NoOpCallback extends Playback.Callbacks {
    @Override
    public void onAdEvent() {
    }
}
