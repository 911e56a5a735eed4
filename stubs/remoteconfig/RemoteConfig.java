// Stand-in for Firebase Remote Config (not part of this build): the values come from a properties
// file that ships in the app's assets.
package remoteconfig;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import tasks.ConfigCallback;
import tasks.ConfigTask;

public class RemoteConfig {
    private static final String DEFAULT_ASSET = "remote_config.properties";

    private static RemoteConfig instance;

    private final Context context;
    private final String assetName;
    private Properties values = new Properties();

    public RemoteConfig(Context context, String assetName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.assetName = assetName;
    }

    public static synchronized RemoteConfig getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfig(context, DEFAULT_ASSET);
        }
        return instance;
    }

    /** The fetched value for key, or null when the key is absent or nothing was fetched yet. */
    public String getString(String key) {
        return values.getProperty(key);
    }

    /** True only when the fetched value for key is "true" (any case). */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }

    /** Reads the asset file now and reports the outcome to callback at once. */
    public void fetch(ConfigCallback callback) {
        ConfigTask task;
        try (InputStream in = context.getAssets().open(assetName)) {
            Properties fetched = new Properties();
            fetched.load(in);
            values = fetched;
            task = new ConfigTask(true, "");
        } catch (IOException e) {
            task = new ConfigTask(false, e.getMessage());
        }
        callback.onConfigFetched(task);
    }
}
