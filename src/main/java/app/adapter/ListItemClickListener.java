/*
 * Copies a favorite's name to the clipboard through ClipboardHelper when its row is tapped, using
 * the adapter's context. If the list or the entry at the position is null, the tap does nothing.
 */
package app.adapter;

import android.view.View;

import java.util.List;

import model.NameItem;
import util.ClipboardHelper;

public final class ListItemClickListener implements View.OnClickListener {
    public final FavoriteAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        List<NameItem> items = owner.items;
        if (items != null) {
            NameItem item = items.get(position);
            if (item != null) {
                ClipboardHelper.copyText(owner.context, item.name);
            }
        }
    }

    public ListItemClickListener(FavoriteAdapter owner, int position) { this.owner = owner; this.position = position;}
}
