/*
 * On a tap, reads the adapter's emoji at the stored position and hands it to the adapter's
 * listener; the lookup happens at click time.
 */
package app.adapter;

import android.view.View;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.listener.onInsert(adapter.emojis[position]);
    }

    public EmojiClickListener(EmojiAdapter adapter, int position) { this.adapter = adapter; this.position = position;}
}
