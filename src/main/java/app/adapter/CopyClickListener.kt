/*
 * Copies the adapter's string at the bound position to the system clipboard as plain text and
 * confirms with a short toast.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class CopyClickListener(
    private val adapter: ItemAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The text is read at tap time, and any exception, including a stale index, is swallowed
        // with no toast shown.
        val text = adapter.items[position]
        val ctx: Context = adapter.context
        try {
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(ctx, "Text Copied", Toast.LENGTH_SHORT).show()
        } catch (_: Exception) { }
    }
}
