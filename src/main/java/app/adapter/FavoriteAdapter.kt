/*
 * Shows a list of NameItem names in RecyclerView rows inflated from list_fav. Each row's icon and
 * title get a separate click listener, and each listener is built from this adapter and the row
 * position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralrorel.fancynamemaker.R
import listener.FavoriteListener
import model.NameItem

class FavoriteAdapter(
    @JvmField val items: List<NameItem?>?,
    @JvmField val context: Context,
    @JvmField val listener: FavoriteListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FavoriteHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.textView)
        var icon: ImageView = view.findViewById(R.id.imageViewfav)

        init {
            val cardView: CardView = view.findViewById(R.id.relativeLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FavoriteHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_fav, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favHolder = holder as FavoriteHolder
        try {
            // A null list or null item sets the title to null, which TextView shows as empty, and
            // any exception while binding leaves the row partly bound without error.
            favHolder.title.text = items?.get(position)?.name
            favHolder.title.isSelected = true
            favHolder.icon.setOnClickListener(ListItemSelectListener(this,position))
            favHolder.title.setOnClickListener(ListItemClickListener(this,position))
        } catch (_: Exception) {}
    }

    override fun getItemCount(): Int = items?.size!!

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
