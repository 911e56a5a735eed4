/*
 * Tells the adapter's FavoriteListener to unfavourite the tapped row, passing the row's id and
 * position.
 */
package app.adapter;

import android.view.View;

import java.util.List;

import listener.FavoriteListener;
import model.NameItem;

public final class ListItemSelectListener implements View.OnClickListener {
    public final FavoriteAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        FavoriteListener listener = owner.listener;
        List<NameItem> items = owner.items;
        NameItem item;
        Integer id;
        // A null list or null entry still reaches the listener, with a null id, so onUnfavourite
        // must accept null.
        if (items != null && (item = items.get(position)) != null) {
            id = item.id;
        } else {
            id = null;
        }
        listener.onUnfavourite(id, position);
    }

    public ListItemSelectListener(FavoriteAdapter owner, int position) { this.owner = owner; this.position = position;}
}
