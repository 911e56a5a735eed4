/*
 * Click handler that shares a fixed text through WhatsApp. It builds an ACTION_SEND intent aimed
 * at the com.whatsapp package and shows a short toast when that package can't handle it.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.onesignal.r2_2;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final String text;
    public final Context context;

    public WhatsAppShareListener(String text, Context context) {
        this.text = text;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        r2_2.f(text, "$preview");
        r2_2.f(context, "$this_sheetMedia");
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/html");
            // Setting the package skips the chooser; if WhatsApp is absent, startActivity throws
            // ActivityNotFoundException instead of offering other apps.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                context.startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
        }
    }
}
