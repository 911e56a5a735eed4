/*
 * Saves one ItemAdapter row as a favorite on a tap, writing the adapter's name, the row position
 * and the row text into a new "Load" row, then asks the adapter to reload.
 */
package app.adapter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.ralrorel.fancynamemaker.R;

public final class FavoriteSaveClickListener implements View.OnClickListener {
    public final ItemAdapter owner;
    public final int position;
    public final ItemAdapter.ItemHolder holder;

    // Stores the item in the "Load" table and marks it as a favorite when the insert succeeds
    @Override
    public final void onClick(View view) {
        SQLiteOpenHelper dbHelper = owner.dbHelper;
        String name = owner.name;
        // The text is read at tap time, so it reflects the list as it is then.
        String favorite = owner.items.get(position);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Name", name);
        values.put("Col", Integer.valueOf(position));
        values.put("Fav", favorite);
        // insert returns the new row id, or -1 on error.
        if (db.insert("Load", null, values) > 0) {
             holder.favIcon
                                    .setImageResource(R.drawable.ic_heart_red);
        }
        // The reload runs whether or not the insert succeeded.
        owner.loadFromDatabase();
    }

    public FavoriteSaveClickListener(ItemAdapter owner, int position, ItemAdapter.ItemHolder holder) { this.owner = owner; this.position = position; this.holder = holder;}
}
