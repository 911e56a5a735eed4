/*
 * Shows a list of OnboardingItem entries in a RecyclerView, each row holding a title and an image.
 * onCreateViewHolder inflates the row and OnboardingViewHolder finds the text and image views
 * once; onBindViewHolder then copies one item's title and image resource into them. The list is
 * stored as given rather than copied, and its size is read on every getItemCount call, so changes
 * made by the caller show up once the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorel.fancynamemaker.R;
import com.onesignal.r2_2;

import java.util.List;

import model.OnboardingItem;

public final class OnboardingAdapter extends RecyclerView.Adapter {      
    public final List<OnboardingItem> items;
    
    @Override
    public int getItemCount() {return this.items.size();}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OnboardingViewHolder holder = (OnboardingViewHolder)viewHolder;
        r2_2.f(holder, "holder");
        OnboardingItem item = this.items.get(position);
        r2_2.f(item, "onBoardingItem");
        holder.title.setText(item.title);
        // The image field is used as a drawable resource id.
        holder.icon.setImageResource(item.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        r2_2.f(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // RecyclerView attaches rows itself; parent is passed only so the row's layout parameters
        // resolve.
        boolean attachToRoot = false;
        View view = layoutInflater.inflate(R.layout.itemboarding, parent, attachToRoot);
        r2_2.e(view, "from(parent.context).inf…mboarding, parent, false)");
        return new OnboardingViewHolder(view);
    }

    public OnboardingAdapter(List<OnboardingItem> items) {
        this.items = items;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
          
        public final TextView title;
        
        public final ImageView icon;

        public OnboardingViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.Five);
            r2_2.e(view, "itemView.findViewById(R.id.Five)");
            this.title = (TextView)view;
            view = itemView.findViewById(R.id.Four);
            r2_2.e(view, "itemView.findViewById(R.id.Four)");
            this.icon = (ImageView)view;
        }
    }
}
