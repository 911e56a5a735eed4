// Stand-in for the remote-config completion listener (Firebase Remote Config is not part of this build).
package tasks;

public interface ConfigCallback {
    void onConfigFetched(ConfigTask task);
}
