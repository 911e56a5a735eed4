/*
 * Copies an ItemAdapter row's text to the clipboard on a tap, reading the item at the stored
 * position at click time.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import util.ClipboardHelper;

public final class TextCopyClickListener implements View.OnClickListener {
    public final ItemAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        Context context = this.owner.context;
        Object item = this.owner.items.get(this.position);
        // The cast requires each item to be a String, or the tap throws ClassCastException.
        ClipboardHelper.copyText(context, (String) item);
    }

    public TextCopyClickListener(ItemAdapter owner, int position) { this.owner = owner; this.position = position;}
}
