/*
 * A coroutine body that builds the favourites screen. When favourites exist, it creates a
 * FavoriteAdapter and attaches it to the RecyclerView, after setting up the view's layout manager.
 * The adapter's unfavourite callback either asks for confirmation in a dialog or deletes right
 * away from the database. It chooses by reading OneTimeDialogPreference on every unfavourite, so a
 * changed setting applies without rebuilding the list. The same list object is handed to the
 * adapter and is later shortened in place by position.
 */
package ads;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavoriteAdapter;

import com.ralrorel.fancynamemaker.R;
import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.onesignal.r2_2;

import database.DatabaseHelper;

import util.OneTimeDialogPreference;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import layout.FavouriteBinding;

import listener.FavoriteListener;

import model.NameItem;

/**
 * Fills the favourites RecyclerView from fragment.favourites, or shows the RelativeLayout at
 * binding.emptyView when that list is null or empty. The fragment's binding must already be set; every
 * binding read below throws otherwise.
 */
@DebugMetadata(c = "com.ralrorel.fancynamemaker.ui.FavouriteFragment$getFavourites$2$1", f = "FavouriteFragment.kt", l = {}, m = "invokeSuspend")
public final class FavouritesListFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose favourites, adapter, database helper and binding the body reads and writes;
    // every copy made by create or invoke shares it.
    public final FavouriteFragment fragment;

    // The continuation may be null, as FavouritesErrorHandler passes it; the arity 2 matches the
    // two-argument invoke.
    public FavouritesListFiller(FavouriteFragment favouriteFragment, Continuation<? super FavouritesListFiller> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the fragment is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new FavouritesListFiller(this.fragment, (Continuation) continuation);
    }

    // Runs the body at once on a fresh instance and always returns Unit.
    @Override
    public Object invoke(Object obj, Object continuation) {
        // The create-and-resume path is skipped: invokeSuspend runs directly with Unit, and its
        // own return value is dropped.
        FavouritesListFiller loader = new FavouritesListFiller(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only when obj is a failed Result; the Unit passed from invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        Collection<NameItem> collection = this.fragment.favourites;
        // The empty branch never touches the RecyclerView, and the filled branch never hides
        // emptyView, so views set on an earlier run stay as they were.
        if (!(collection == null || collection.isEmpty())) {
            FavouriteFragment favouriteFragment2 = this.fragment;
            List<NameItem> list = favouriteFragment2.favourites;
            FragmentActivity activity = favouriteFragment2.requireActivity();
            final FavouriteFragment favouriteFragment3 = this.fragment;
            // Removal inside the callback indexes this same list by the adapter-supplied position,
            // so the two must refer to the same order.
            favouriteFragment2.favoriteAdapter = new FavoriteAdapter(list, activity, new FavoriteListener() {
                @Override
                public void onUnfavourite(Integer id, Integer position) {
                    // The preference is read once for the log and read again for the decision
                    // below, so both reads happen on every unfavourite.
                    Log.d("dfdfdffssd",
                            new StringBuilder("unFavourite:").append(OneTimeDialogPreference.read(favouriteFragment3.requireContext())).append(' ').toString());
                    // The stored preference chooses between asking first and deleting at once; the
                    // value compared against is "Yes".
                    if (r2_2.a(OneTimeDialogPreference.read(favouriteFragment3.requireContext()), "Yes")) {
                        // Ask for confirmation before removing the favourite
                        AlertDialog.Builder builder = new AlertDialog.Builder(favouriteFragment3.requireActivity());
                        // The content view is used only to supply layout parameters; attachToRoot
                        // is false, so the builder takes ownership of the inflated view.
                        ViewGroup viewGroup = (ViewGroup) favouriteFragment3.requireActivity().findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.removefav, viewGroup, false);
                        r2_2.e(dialogView, "from(viewGroup.context).\u2026ovefav, viewGroup, false)");
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Colour 0 is fully transparent, so the layout's own background shows
                            // instead of the default dialog frame.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        View cancelView = dialogView.findViewById(R.id.txt);
                        r2_2.e(cancelView, "dialogView.findViewById(R.id.txt)");
                        TextView cancelText = (TextView) cancelView;
                        View removeView = dialogView.findViewById(R.id.txtRemove);
                        r2_2.e(removeView, "dialogView.findViewById(R.id.txtRemove)");
                        ((TextView) removeView).setOnClickListener(new OneTimeDialogClickListener(favouriteFragment3, dialog, id, position));
                        cancelText.setOnClickListener(new DialogDismissListener(dialog));
                        dialog.show();
                    } else {
                        // The direct path deletes by the id turned into a string; with no database
                        // helper, removed stays null.
                        DatabaseHelper database = favouriteFragment3.databaseHelper;
                        Integer removed;
                        if (database != null) {
                            removed = database.delete(String.valueOf(id));
                        } else {
                            removed = null;
                        }
                        r2_2.c(removed);
                        // The count is unboxed before the try block begins, so anything failing
                        // here is not caught by it.
                        int removedCount = removed;
                        // Exceptions from the steps inside are swallowed. The database delete
                        // above has already run by the time any of them happens.
                        try {
                            // A count of 1 or more removes the row locally. For example, position
                            // 2 in a list of 5 leaves 4 items. A count of 0 leaves the list
                            // untouched, but the empty check below still runs.
                            if (removedCount >= 1) {
                                List<NameItem> favourites = favouriteFragment3.favourites;
                                if (favourites != null) {
                                    r2_2.c(position);
                                    // intValue() makes this call List.remove(int) by index;
                                    // passing the Integer itself would pick remove(Object) and
                                    // look for an equal element instead.
                                    favourites.remove(position.intValue());
                                }
                                FavouriteBinding fragmentBinding = favouriteFragment3.binding;
                                if (fragmentBinding == null) {
                                    r2_2.l("binding");
                                    throw null;
                                }
                                RecyclerView.Adapter adapter = fragmentBinding.recyclerView.getAdapter();
                                if (adapter != null) {
                                    // All rows are rebound because the list was changed in place
                                    // without a positional notify.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            List<NameItem> favourites = favouriteFragment3.favourites;
                            // This check runs whether or not anything was deleted, so emptyView
                            // appears whenever the list is empty after the attempt.
                            if (favourites != null && favourites.size() == 0) {
                                FavouriteBinding fragmentBinding = favouriteFragment3.binding;
                                if (fragmentBinding == null) {
                                    r2_2.l("binding");
                                    throw null;
                                }
                                fragmentBinding.emptyView.setVisibility(0);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            FavouriteBinding binding = this.fragment.binding;
            if (binding == null) {
                r2_2.l("binding");
                throw null;
            }
            // The RecyclerView is told that item changes never alter its own size, so it can skip
            // measuring itself again on each change.
            binding.recyclerView.setHasFixedSize(true);
            FavouriteFragment favouriteFragment4 = this.fragment;
            FavouriteBinding binding2 = favouriteFragment4.binding;
            if (binding2 == null) {
                r2_2.l("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.recyclerView;
            // 1 is LinearLayoutManager.VERTICAL and false keeps the normal top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(favouriteFragment4.requireActivity(), 1, false));
            FavouriteFragment favouriteFragment5 = this.fragment;
            FavouriteBinding binding3 = favouriteFragment5.binding;
            if (binding3 == null) {
                r2_2.l("binding");
                throw null;
            }
            binding3.recyclerView.setAdapter(favouriteFragment5.favoriteAdapter);
        } else {
            FavouriteBinding binding = this.fragment.binding;
            if (binding == null) {
                r2_2.l("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            binding.emptyView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
