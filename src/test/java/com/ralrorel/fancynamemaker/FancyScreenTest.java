/*
 * Robolectric tests of the fancy-name screen in MainActivity. Text is typed into edtSignature,
 * then the rvFancy rows, the bottom sheet, the character grid, the clipboard and the Load table
 * are checked. Rows are read through RecyclerView view holders, so Screens.layout must run after a
 * text change before a row is looked up. assertRows reads the adapter's items instead and needs no
 * layout.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.ralrorel.fancynamemaker.ui.MainActivity;

import app.adapter.ItemAdapter;
import database.DatabaseHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FancyScreenTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts its own activity and
     * these fields refer to it.
     */
    private final MainActivity activity = Screens.startMain();
    private final FancyFragment fragment =
            (FancyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    private final EditText field = activity.findViewById(R.id.edtSignature);

    /** Typing a name decorates it 66 ways; clearing the field brings back the header and "Preview". */
    @Test
    public void typingDecoratesTheName() {
        field.setText("Kim");
        // Binds the rows so rowText can find a view holder for position 0.
        Screens.layout(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.textview_header).getVisibility());
        // Pins one concrete row, so a change to the decoration list is caught as well as a change
        // to the wrap rule.
        assertEquals("\u255a\u00bb\u2605Kim\u2605\u00bb\u255a", rowText(0));
        assertRows("Kim");

        // No layout is needed here because the header and the adapter items are read directly, not
        // through view holders.
        field.setText("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textview_header).getVisibility());
        assertRows("Preview");
    }

    /** The selection icon expands and collapses the sheet; settling swaps the content and the hand. */
    @Test
    public void selectionIconTogglesSheet() {
        // Each click flips the sheet; Screens.assertSheet checks the expected state, content
        // visibility and hand icon.
        activity.findViewById(R.id.ic_selection).performClick();
        assertSheet(BottomSheetBehavior.STATE_EXPANDED, View.VISIBLE, R.drawable.hand_down);
        activity.findViewById(R.id.ic_selection).performClick();
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED, View.GONE, R.drawable.hand_up);
    }

    /** The sheet's bar shows the content and expands, then hides it and collapses. */
    @Test
    public void barTogglesSheetAndContent() {
        activity.findViewById(R.id.rootLayout).performClick();
        assertSheet(BottomSheetBehavior.STATE_EXPANDED, View.VISIBLE, R.drawable.hand_down);
        activity.findViewById(R.id.rootLayout).performClick();
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED, View.GONE, R.drawable.hand_up);
    }

    /** A character from the 6-column grid goes in at the cursor; the hidden backspace deletes before it. */
    @Test
    public void gridInsertsAndBackspaceDeletes() {
        activity.findViewById(R.id.rootLayout).performClick();
        // Idle then layout, so the sheet settles and the grid's view holders exist before they are
        // clicked.
        settle();
        RecyclerView grid = activity.findViewById(R.id.rvCharacters);
        assertEquals(6, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        field.setText("Km");
        // Cursor between K and m, so the grid character goes in at index 1.
        field.setSelection(1);
        // Grid position 2 holds the character the next assertion expects.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("K\u2726m", field.getText().toString());

        View backspace = activity.findViewById(R.id.btnBackspace);
        assertEquals(View.GONE, backspace.getVisibility());
        // Cursor 3 is the end of the three-character text, so backspace removes the final m. It
        // runs even though the button is GONE, because performClick calls the listener directly.
        field.setSelection(3);
        backspace.performClick();
        assertEquals("K\u2726", field.getText().toString());
    }

    /** Backspace at position 0 deletes nothing; one that empties the field brings back the preview. */
    @Test
    public void backspaceAtStartAndToEmpty() {
        View backspace = activity.findViewById(R.id.btnBackspace);
        field.setText("K");
        // With the cursor at 0 nothing precedes it, so the text must stay unchanged.
        field.setSelection(0);
        backspace.performClick();
        assertEquals("K", field.getText().toString());

        // Deleting the only character empties the field, which must reset the header and rows just
        // as clearing the text does.
        field.setSelection(1);
        backspace.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textview_header).getVisibility());
        assertRows("Preview");
    }

    /** The copy icon and a tap on the row text both copy that row and say so. */
    @Test
    public void copyIconAndRowTextCopy() {
        field.setText("Kim");
        Screens.layout(activity);
        row(1).findViewById(R.id.imageViewCopy).performClick();
        assertEquals(rowText(1), clipboard());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        row(2).findViewById(R.id.textView).performClick();
        assertEquals(rowText(2), clipboard());
        // Two toasts in total, one for each copy path.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** The heart saves the row in Load and turns red. */
    @Test
    public void heartSavesRow() {
        field.setText("Kim");
        Screens.layout(activity);
        ImageView heart = row(1).findViewById(R.id.imageViewfav);
        heart.performClick();
        assertEquals(R.drawable.ic_heart_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // Expects exactly one Load row, labelled Decoration, with Col 1 and the tapped row's text
        // in Fav.
        try (Cursor c = new DatabaseHelper(activity).getReadableDatabase()
                .rawQuery("SELECT Name, Col, Fav FROM Load", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Decoration", c.getString(0));
            assertEquals(1, c.getInt(1));
            assertEquals(rowText(1), c.getString(2));
        }
    }

    private void assertRows(String text) {
        // Reads the adapter's backing list, so all 66 rows are checked, including those not on
        // screen.
        List<String> rows = ((ItemAdapter) ((RecyclerView) activity.findViewById(R.id.rvFancy)).getAdapter()).items;
        assertEquals(66, rows.size());
        for (int i = 0; i < 66; i++) {
            String d = fragment.decorations.get(i);
            // For example, decoration "ab" and text Kim must give "abKimba".
            assertEquals(d + text + new StringBuilder(d).reverse(), rows.get(i));
        }
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rvFancy);
        // findViewHolderForAdapterPosition returns null for rows not laid out, which is why
        // callers lay out first and use low positions.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position) {
        return ((TextView) row(position).findViewById(R.id.textView)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager cm = activity.getSystemService(ClipboardManager.class);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void settle() {
        // Runs pending main-looper work, then lays out.
        Screens.idle();
        Screens.layout(activity);
    }

    private void assertSheet(int state, int contentVisibility, int hand) {
        Screens.assertSheet(activity, fragment.bottomSheetBehavior, state, contentVisibility, hand);
    }
}
