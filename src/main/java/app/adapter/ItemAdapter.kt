/*
 * Binds a list of strings to rows inflated from list_item, and on construction loads the database
 * rows whose Name column matches name into the shared PreviewCache lists. Each row gets listeners
 * on its favorite icon, text and copy icon, all built from this adapter and the row position, and
 * the favorite listener also receives the holder. Since name is mutable, loadFromDatabase can be
 * called again to reload the cache.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.feedback.PreviewCache
import com.ralrorel.fancynamemaker.R
import database.DatabaseHelper

class ItemAdapter(
    @JvmField val items: ArrayList<String>,
    @JvmField var context: Context,
    @JvmField var name: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var dbHelper: DatabaseHelper = DatabaseHelper(context)

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameText: TextView = view.findViewById(R.id.textView)
        var copyIcon: ImageView = view.findViewById(R.id.imageViewCopy)
        @JvmField var favIcon: ImageView = view.findViewById(R.id.imageViewfav)

        init {
            val cardView: CardView = view.findViewById(R.id.relativeLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false))

    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ItemHolder
        h.nameText.text = items[position]
        h.nameText.isSelected = true
        h.favIcon.setOnClickListener(FavoriteSaveClickListener(this,position,holder))
        h.nameText.setOnClickListener(TextCopyClickListener(this,position,))
        h.copyIcon.setOnClickListener(CopyClickListener(this,position))
    }

    override fun getItemCount(): Int = items.size

    /**
     * This block runs after dbHelper is set because property initializers and init blocks execute
     * in declaration order. Moving it above dbHelper would meet an uninitialized field.
     */
    init {
        loadFromDatabase()
    }

    // Refills PreviewCache with the rows stored for the current name
    fun loadFromDatabase() {
        Log.d("jfjfvdnjfjnvfd", "from :$name")
        val db = dbHelper.writableDatabase
        val cursor = db.rawQuery("SELECT * FROM Load WHERE Name = ?", arrayOf(name))
        // Both lists are cleared before the empty check, so a name with no stored rows leaves the
        // cache empty.
        PreviewCache.ids.clear()
        PreviewCache.names.clear()
        if (cursor.count == 0) { cursor.close(); return }
        while (cursor.moveToNext()) {
            // The third column must hold decimal text or toInt throws NumberFormatException. Each
            // row adds one entry to both lists, so ids and names stay index-aligned.
            PreviewCache.ids.add(cursor.getString(2).toInt())
            PreviewCache.names.add(cursor.getString(0))
            Log.d("jfjfvdnjfjnvfd", "ID :" + cursor.getString(0) + " Name: " + cursor.getString(1) + " Col :" + cursor.getString(2))
        }
        cursor.close()
    }
}
