package state;

import remoteconfig.RemoteConfig;

/**
 * Ad settings shared by the screens, filled from the remote config once it is fetched.
 */
public final class AdState {
    public static RemoteConfig config;
    public static String interstitialId;
    public static String openAdId;
    public static String nativeId;
    // False until the config says otherwise, so no ad shows before a fetch.
    public static boolean displayAd;
}
