/*
 * Exercises the signature screen inside MainActivity: typing, inserting characters from the bottom
 * sheet's grid, backspace, and opening and closing the sheet with the hand icon or the rootLayout
 * bar. Each test instance starts the main screen in a field initializer, and every test calls
 * openSignature first; it navigates through the drawer, lays the window out and keeps the fragment
 * and editText for later steps. Sheet checks go through Screens.assertSheet, which idles and lays
 * out again before reading the sheet's state, the content's visibility and the hand drawable.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.ralrorel.fancynamemaker.ui.MainActivity;
import com.ralrorel.fancynamemaker.ui.SignatureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureScreenTest {
    /**
     * A field initializer runs once per test instance, so each test gets its own main screen.
     */
    private final MainActivity activity = Screens.startMain();
    private SignatureFragment fragment;
    private EditText field;

    /** Menu, then the drawer's Signature item, opens the signature screen. */
    private void openSignature() {
        activity.findViewById(R.id.btnMenu).performClick();
        Screens.idle();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.nav_signature, 0);
        Screens.idle();
        // The layout pass gives the new fragment's views their sizes before they are looked up and
        // clicked.
        Screens.layout(activity);
        fragment = (SignatureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        field = activity.findViewById(R.id.editText);
    }

    /** Typed text stays in the field. */
    @Test
    public void typingKeepsText() {
        openSignature();
        field.setText("Ann");
        // Index 3 is the end of "Ann", so the insert appends.
        field.getText().insert(3, "a");
        Screens.idle();
        assertEquals("Anna", field.getText().toString());
    }

    /** A character from the 6-column grid goes in at the cursor. */
    @Test
    public void gridInsertsAtCursor() {
        openSignature();
        // Expanding the sheet first, then settling, lays out the grid so its view holders exist;
        // findViewHolderForAdapterPosition would find none otherwise.
        activity.findViewById(R.id.rootLayout).performClick();
        settle();
        RecyclerView grid = activity.findViewById(R.id.rvCharacters);
        assertEquals(6, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        field.setText("Km");
        // The cursor sits between "K" and "m", so the character from grid position 2 must land
        // there.
        field.setSelection(1);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("K\u2726m", field.getText().toString());
    }

    /** Backspace deletes the character before the cursor, nothing at 0 or in an empty field. */
    @Test
    public void backspaceDeletesBeforeCursor() {
        openSignature();
        View backspace = activity.findViewById(R.id.btnBackspace);
        field.setText("Kim");
        // The cursor after "Ki" makes backspace remove "i", giving "Km".
        field.setSelection(2);
        backspace.performClick();
        assertEquals("Km", field.getText().toString());
        field.setSelection(0);
        backspace.performClick();
        assertEquals("Km", field.getText().toString());
        field.setText("");
        backspace.performClick();
        assertEquals("", field.getText().toString());
    }

    /** The hand expands a collapsed sheet and collapses an expanded one; settling swaps content and hand. */
    @Test
    public void handTogglesSheet() {
        openSignature();
        // The sheet starts collapsed, so the first tap expands it and the second collapses it.
        activity.findViewById(R.id.ivIcon).performClick();
        assertSheet(BottomSheetBehavior.STATE_EXPANDED, View.VISIBLE, R.drawable.hand_down);
        activity.findViewById(R.id.ivIcon).performClick();
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED, View.GONE, R.drawable.hand_up);
    }

    /** The sheet's bar shows the overlay and expands, then hides it and collapses. */
    @Test
    public void barTogglesOverlayAndSheet() {
        openSignature();
        View overlay = activity.findViewById(R.id.overlay);
        activity.findViewById(R.id.rootLayout).performClick();
        // The overlay changes at once on the click; the sheet's state is checked only after
        // assertSheet settles it.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertSheet(BottomSheetBehavior.STATE_EXPANDED, View.VISIBLE, R.drawable.hand_down);
        activity.findViewById(R.id.rootLayout).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED, View.GONE, R.drawable.hand_up);
    }

    private void settle() {
        Screens.idle();
        Screens.layout(activity);
    }

    private void assertSheet(int state, int contentVisibility, int hand) {
        Screens.assertSheet(activity, fragment.bottomSheetBehavior, state, contentVisibility, hand);
    }
}
