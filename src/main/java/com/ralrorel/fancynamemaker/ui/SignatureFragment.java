/*
 * Sets up the signature screen. onCreateView inflates the binding. onViewCreated then wires the
 * included character sheet: a six-column character grid, a backspace button and a bottom sheet
 * behaviour. Every listener receives the fragment itself, and the backspace listener reads its
 * binding field to edit editText. For that reason bottomSheetBehavior and handIcon are assigned
 * before any listener is registered.
 */
package com.ralrorel.fancynamemaker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.R;

import ads.SignatureBackspaceClickListener;
import ads.BottomSheetStateCallback;
import ads.SheetExpandClickListener;
import ads.SheetVisibilityClickListener;
import ads.SignatureInputListener;

import app.adapter.EmojiAdapter;

import databinding.FragmentSignatureBinding;
import databinding.TestIncludeBinding;

/**
 * A free text field filled from the character sheet at the bottom of the screen.
 */
public final class SignatureFragment extends Fragment {
    public FragmentSignatureBinding binding;
    public ImageView handIcon;
    public BottomSheetBehavior<?> bottomSheetBehavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignatureBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TestIncludeBinding sheet = binding.sheetLayout;
        // Throws unless the sheet sits in a CoordinatorLayout with a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(sheet.bottomSheetLayout);
        handIcon = sheet.ivIcon;

        // Picked characters go into editText at the cursor; the grid has 6 columns.
        String[] characters = getResources().getStringArray(R.array.characters);
        sheet.rvCharacters.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        // Each string in R.array.characters becomes one grid cell; requireContext throws if the
        // fragment is not attached.
        sheet.rvCharacters.setAdapter(new EmojiAdapter(characters, requireContext(), new SignatureInputListener(this)));
        // Deletes the character before the editText cursor and swallows any exception, so a failed
        // press does nothing.
        sheet.btnBackspace.setOnClickListener(new SignatureBackspaceClickListener(this));

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateCallback(this));
        handIcon.setOnClickListener(new SheetExpandClickListener(this));
        sheet.rootLayout.setOnClickListener(new SheetVisibilityClickListener(this));
    }
}
