// Stand-in for the ad SDK's ad listener (the ad SDK is not part of this build).
package gmsads;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError e) {
    }
}
