// Stand-in for the ad SDK's load error (the ad SDK is not part of this build).
package gmsads;

public final class AdLoadError {
    public final String domain;
    public final int code;
    public final String message;

    public AdLoadError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
