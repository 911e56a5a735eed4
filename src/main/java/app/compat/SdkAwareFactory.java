/*
 * Picks a Bridge implementation by Android SDK level: ModernBridge from level 24 up, LegacyBridge
 * below. SdkVersion reads the level by reflection once, when the class loads, so the code still
 * runs where the Android Build class is absent. For example, 23 gives LegacyBridge and 24 gives
 * ModernBridge.
 */
package app.compat;

import java.lang.reflect.Field;

import bridge.Bridge;
import bridge.LegacyBridge;
import factory.BridgeFactory;
import modern.ModernBridge;

public class SdkAwareFactory extends BridgeFactory {
    @Override
    public Bridge createBridge() {
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK level is handled like API 24 or newer
        boolean supportsNewApi = sdkInt == null || sdkInt >= 24;
        if (supportsNewApi) {
            return new ModernBridge();
        }
        return new LegacyBridge();
    }

    public static final class SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;
        static {
            Integer value = null;
            try {
                // The nested VERSION class is named with "$" for Class.forName.
                Class versionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = versionClass.getField("SDK_INT");
                Object raw = sdkIntField.get(null);
                if (raw instanceof Integer) {
                    value = (Integer) raw;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            // A zero or negative reading, such as 0, is treated as unknown too.
            if (value == null || value <= 0) {
                sdkInt = null;
            } else {
                sdkInt = value;
            }
        }
    }
}
