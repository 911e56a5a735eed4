package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the saved rows in the Load table. Readers use the column indexes 0 to 3, so the order
 * ID, Name, Col, Fav must stay.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "FancyText.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Load (ID INTEGER PRIMARY KEY, Name TEXT, Col INTEGER, Fav TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Deletes the row with this id and returns how many rows went.
     */
    public Integer delete(String id) {
        return getWritableDatabase().delete("Load", "ID = ?", new String[]{id});
    }
}
