/*
 * Shows the favourites list. onCreateView inflates the binding, then onViewCreated creates the
 * database helper and an empty list and starts a coroutine on the IO dispatcher. Other classes,
 * such as FavouritesListFiller, read and write these public fields directly, so the fields are
 * shared state and binding must be set before the list is filled.
 */
package com.ralrorel.fancynamemaker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.FavouritesErrorHandler;
import ads.FavouritesLoader;

import app.adapter.FavoriteAdapter;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import layout.FavouriteBinding;

import model.NameItem;

/**
 * Lists the saved favourites, or a notice when there are none.
 */
public final class FavouriteFragment extends Fragment {
    /**
     * Set in onCreateView; readers in other classes check it for null and throw when it is
     * missing.
     */
    public FavouriteBinding binding;
    public DatabaseHelper databaseHelper;
    /**
     * Reset to an empty list on each onViewCreated; FavouritesListFiller removes entries by
     * adapter position.
     */
    public List<NameItem> favourites;
    public FavoriteAdapter favoriteAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FavouriteBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        databaseHelper = new DatabaseHelper(requireContext());
        favourites = new ArrayList<>();
        // The rows are read off the main thread; once that job ends, the handler fills the list
        // on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new FavouritesLoader(this, null))
                .invokeOnCompletion(new FavouritesErrorHandler(this));
    }
}
