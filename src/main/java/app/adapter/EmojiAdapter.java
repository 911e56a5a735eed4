/*
 * Shows an array of emoji strings in a RecyclerView and passes the tapped one to a
 * TextInsertListener. onCreateViewHolder inflates one row and EmojiViewHolder finds its text view
 * and clickable layout once. onBindViewHolder then sets the row text and attaches an
 * EmojiClickListener holding this adapter and the position. The public emojis and listener fields
 * are read again on each tap, so replacing them changes what taps already-bound rows deliver.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorel.fancynamemaker.R;
import com.onesignal.r2_2;

import listener.TextInsertListener;

public final class EmojiAdapter extends RecyclerView.Adapter {
      
    public String[] emojis;
    
    public TextInsertListener listener;
    
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.emojis.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiViewHolder holder = (EmojiViewHolder)viewHolder;
        r2_2.f(holder, "holder");
        holder.text.setText(this.emojis[position]);
        holder.layout.setOnClickListener(new EmojiClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        r2_2.f(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // RecyclerView attaches the row itself; passing parent still lets the row's layout
        // parameters be resolved.
        boolean attachToRoot = false;
        View view = layoutInflater.inflate(R.layout.item_emoji, parent, attachToRoot);
        r2_2.e(view, "layoutInflater.inflate(R…tem_emoji, parent, false)");
        return new EmojiViewHolder(view);
    }

    public EmojiAdapter(String[] emojis, Context context, TextInsertListener listener) {
        this.emojis = emojis;
        this.listener = listener;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
          
        public TextView text;
        
        public RelativeLayout layout;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            // The casts require these ids to name a TextView and a RelativeLayout in the row
            // layout, or construction throws.
            View view = itemView.findViewById(R.id.txtemojis);
            r2_2.e(view, "itemView.findViewById(R.id.txtemojis)");
            this.text = (TextView)view;
            view = itemView.findViewById(R.id.relitememoji);
            r2_2.e(view, "itemView.findViewById(R.id.relitememoji)");
            this.layout = (RelativeLayout)view;
        }
    }
}
