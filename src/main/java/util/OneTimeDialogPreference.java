package util;

import android.content.Context;

public final class OneTimeDialogPreference {

    /**
     * The stored one-time-dialog choice: "Yes" until the remove dialog stores "No".
     */
    public static String read(Context context) {
        return context.getSharedPreferences("OneTimeDialog", 0).getString("Key_ds", "Yes");
    }
}
