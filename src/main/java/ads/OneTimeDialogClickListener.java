/*
 * Confirm handler for deleting one favourite from a dialog. On click it stores Key_ds = "No" in
 * the private OneTimeDialog preferences, dismisses the dialog, and deletes the row whose id is
 * favouriteId through DatabaseHelper.delete. When the delete result is at least 1, it drops the
 * list entry at position and refreshes the RecyclerView. Whenever the list ends up empty, the
 * empty view is shown.
 */
package ads;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.onesignal.r2_2;

import database.DatabaseHelper;

import java.util.List;

import layout.FavouriteBinding;

import model.NameItem;

public final class OneTimeDialogClickListener implements View.OnClickListener {
    public final FavouriteFragment fragment;
    public final AlertDialog alertDialog;
    /**
     * favouriteId picks the database row, while position indexes favourites and the adapter, so
     * both must refer to the same item.
     */
    public final Integer favouriteId;
    public final Integer position;

    public OneTimeDialogClickListener(FavouriteFragment favouriteFragment, AlertDialog alertDialog, Integer favouriteId,
            Integer position) {
        this.fragment = favouriteFragment;
        this.alertDialog = alertDialog;
        this.favouriteId = favouriteId;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavouriteBinding favouriteBinding;
        FavouriteFragment favouriteFragment = this.fragment;
        AlertDialog dialog = this.alertDialog;
        Integer favouriteId = this.favouriteId;
        Integer position = this.position;
        r2_2.f(favouriteFragment, "this$0");
        r2_2.f(dialog, "$alertDialog");
        SharedPreferences sharedPreferences = favouriteFragment.requireContext().getSharedPreferences("OneTimeDialog", 0);
        r2_2.e(sharedPreferences, "getSharedPreferences(\"On\u2026imeDialog\", MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        r2_2.e(editor, "pref.edit()");
        editor.putString("Key_ds", "No");
        editor.commit();
        editor.apply();
        dialog.dismiss();
        DatabaseHelper databaseHelper = favouriteFragment.databaseHelper;
        Integer deleted;
        if (databaseHelper != null) {
            // The id is passed as text (7 becomes "7"), and the Integer returned is compared
            // against 1 below.
            deleted = databaseHelper.delete(String.valueOf(favouriteId));
        } else {
            deleted = null;
        }
        r2_2.c(deleted);
        int deletedCount = deleted;
        // The database delete has already run, so exceptions from here on are swallowed without
        // undoing it.
        try {
            if (deletedCount >= 1) {
                List<NameItem> list = favouriteFragment.favourites;
                if (list != null) {
                    r2_2.c(position);
                    // intValue() selects List.remove(int), which removes by index; for example,
                    // position 2 removes the third item. Passing the Integer itself would call
                    // remove(Object) and search for an equal element instead.
                    list.remove(position.intValue());
                }
                favouriteBinding = favouriteFragment.binding;
                if (favouriteBinding == null) {
                    r2_2.l("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = favouriteBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            List<NameItem> list2 = favouriteFragment.favourites;
            // This check also runs when nothing was deleted, so an already empty list shows the
            // empty view as well.
            if (list2 != null && list2.size() == 0) {
                favouriteBinding = favouriteFragment.binding;
                if (favouriteBinding == null) {
                    r2_2.l("binding");
                    throw null;
                }
                favouriteBinding.emptyView.setVisibility(0);
            }
        } catch (Exception unused) {
        }
    }
}
