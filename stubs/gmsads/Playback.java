// Stand-in for the ad SDK's playback callbacks (the ad SDK is not part of this build).
package gmsads;

public class Playback {
    public abstract static class Callbacks {
        public abstract void onAdEvent();
    }
}
