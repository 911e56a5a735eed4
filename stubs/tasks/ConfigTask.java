// Stand-in for the result of a remote-config fetch (Firebase Remote Config is not part of this build).
package tasks;

public final class ConfigTask {
    private final boolean successful;
    private final String message;

    public ConfigTask(boolean successful, String message) {
        this.successful = successful;
        this.message = message;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Why the fetch failed, or "" when it succeeded. */
    public String getMessage() {
        return message;
    }
}
