package i1;

import android.content.Context;

public final class f0_2 {

    /**
     * The stored one-time-dialog choice: "Yes" until the remove dialog stores "No".
     */
    public static String b(Context context) {
        return context.getSharedPreferences("OneTimeDialog", 0).getString("Key_ds", "Yes");
    }
}
