/*
 * Robolectric tests of the favourites screen. Rows are saved by tapping hearts on the fancy
 * screen, and the favourites fragment is opened from the navigation menu. The tests then check the
 * list, the empty view, the confirm dialog, the stored choice and the Load table. The
 * OneTimeDialog preferences are cleared before each test, so the dialog shows unless a test stores
 * Key_ds itself. open waits for loading to end, marked by either an adapter or a visible empty
 * view.
 */
package com.ralrorel.fancynamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.FavouritesLoader;

import com.ralrorel.fancynamemaker.ui.FancyFragment;
import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.ralrorel.fancynamemaker.ui.MainActivity;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesScreenTest {
    private MainActivity activity;
    private FavouriteFragment favs;

    @Before
    public void start() {
        activity = Screens.startMain();
        // Removes any stored Key_ds left by another test, so each test begins with the confirm
        // dialog enabled.
        prefs().edit().clear().commit();
    }

    /** Lists the rows saved on the fancy screen. */
    @Test
    public void listsSavedRows() throws Exception {
        // Saves rows 0 and 2 and skips 1, so the list must show exactly the chosen rows in tap
        // order.
        List<String> saved = save(0, 2);
        open();
        assertEquals(saved, rows());
        assertEquals(View.GONE, favs.binding.emptyView.getVisibility());
    }

    /** With nothing saved the empty view shows. */
    @Test
    public void showsEmptyViewWithNoRows() throws Exception {
        open();
        assertEquals(View.VISIBLE, favs.binding.emptyView.getVisibility());
        // With no rows no adapter is set; only the empty view shows.
        assertNull(favs.binding.recyclerView.getAdapter());
    }

    /** Tapping a row's text copies it. */
    @Test
    public void tapCopiesRow() throws Exception {
        String text = save(1).get(0);
        open();
        row(0).findViewById(R.id.textView).performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    /** The first heart asks; Cancel keeps the row and stores no choice. */
    @Test
    public void cancelKeepsRow() throws Exception {
        List<String> saved = save(0);
        open();
        Dialog dialog = heart(0);
        assertTrue(dialog.isShowing());
        // R.id.txt is the control that closes the dialog without removing; the row count and
        // preferences must not change.
        dialog.findViewById(R.id.txt).performClick();
        assertFalse(dialog.isShowing());
        Screens.layout(activity);
        assertEquals(saved, rows());
        assertEquals(1, count());
        assertFalse(prefs().contains("Key_ds"));
    }

    /** Remove in the dialog stores the choice, deletes the row and refreshes the list. */
    @Test
    public void removeInDialogDeletesRow() throws Exception {
        List<String> saved = save(0, 1);
        open();
        Dialog dialog = heart(0);
        dialog.findViewById(R.id.txtRemove).performClick();
        assertFalse(dialog.isShowing());
        // Stores "No", the value OneTimeDialogPreference reads in place of its default "Yes".
        assertEquals("No", prefs().getString("Key_ds", null));
        assertEquals(1, count());
        Screens.layout(activity);
        // Removing row 0 of two leaves only the second saved text, subList(1, 2).
        assertEquals(saved.subList(1, 2), rows());
        assertEquals(View.GONE, favs.binding.emptyView.getVisibility());
    }

    /** Once the choice is stored a heart removes at once; the last one shows the empty view. */
    @Test
    public void storedChoiceRemovesAtOnce() throws Exception {
        prefs().edit().putString("Key_ds", "No").commit();
        save(0);
        open();
        // A null result means the heart opened no dialog.
        assertNull(heart(0));
        assertEquals(0, count());
        assertEquals(View.VISIBLE, favs.binding.emptyView.getVisibility());
    }

    /** A delete that removes nothing (row already gone) leaves the list as it was, in both branches. */
    @Test
    public void deleteOfMissingRowKeepsList() throws Exception {
        List<String> saved = save(0, 1);
        open();
        // Deletes the first row's Load entry directly, so the fragment's later delete matches no
        // row.
        new DatabaseHelper(activity).delete(String.valueOf(favs.favourites.get(0).id));
        heart(0).findViewById(R.id.txtRemove).performClick();
        // The remove click above stored "No", so this heart takes the direct path and again
        // deletes nothing.
        assertNull(heart(0));
        Screens.layout(activity);
        assertEquals(saved, rows());
        assertEquals(2, favs.favoriteAdapter.getItemCount());
        // Both rows stay in the adapter while Load holds only the one not deleted above.
        assertEquals(1, count());
        assertEquals(View.GONE, favs.binding.emptyView.getVisibility());
    }

    /** A load of the favourites closes the cursor it read them from. */
    @Test
    public void loadClosesItsCursor() throws Exception {
        save(0);
        open();
        List<Cursor> cursors = new ArrayList<>();
        String path = activity.getDatabasePath("FancyText.db").getPath();
        // Replaces the fragment's helper with one whose database uses a cursor factory that
        // records every cursor it creates.
        favs.databaseHelper = new DatabaseHelper(activity) {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                // Opens the same FancyText.db file the app uses, read-write, so the loader sees
                // the saved row.
                return SQLiteDatabase.openDatabase(path, (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READWRITE);
            }
        };
        // Calls the loader's body directly with a null continuation, so it queries through the
        // replaced helper.
        new FavouritesLoader(favs, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, cursors.size());
        // Exactly one cursor was made, and it must be closed once the load returns.
        assertTrue(cursors.get(0).isClosed());
    }

    /**
     * Types Kim on the fancy screen, which must be the current fragment, taps the heart of each
     * given row, and returns their texts in tap order.
     */
    private List<String> save(int... positions) {
        FancyFragment fancy = (FancyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        fancy.binding.edtSignature.setText("Kim");
        Screens.layout(activity);
        List<String> texts = new ArrayList<>();
        for (int p : positions) {
            View item = fancy.binding.rvFancy.findViewHolderForAdapterPosition(p).itemView;
            texts.add(((TextView) item.findViewById(R.id.textView)).getText().toString());
            item.findViewById(R.id.imageViewfav).performClick();
        }
        return texts;
    }

    private void open() throws InterruptedException {
        // Runs the drawer item's action directly instead of tapping a view.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_favourites, 0);
        Screens.idle();
        favs = (FavouriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Loading may finish later; either an adapter or a visible empty view shows it is done.
        Screens.waitUntil(() -> favs.binding.recyclerView.getAdapter() != null
                || favs.binding.emptyView.getVisibility() == View.VISIBLE);
        Screens.layout(activity);
    }

    private View row(int position) {
        return favs.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's heart and returns the dialog it opened, or null. */
    private Dialog heart(int position) {
        // Comparing the dialog before and after the tap keeps an earlier recorded dialog from
        // counting as a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(position).findViewById(R.id.imageViewfav).performClick();
        Screens.idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == before ? null : latest;
    }

    private List<String> rows() {
        RecyclerView list = favs.binding.recyclerView;
        List<String> texts = new ArrayList<>();
        // Reads laid-out child views in order, so callers lay out after any change.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return texts;
    }

    private long count() {
        // Counts the Load rows straight from the database, independent of the list.
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(activity).getReadableDatabase(), "Load");
    }

    private SharedPreferences prefs() {
        // The same preferences file that OneTimeDialogPreference.read uses.
        return activity.getSharedPreferences("OneTimeDialog", Context.MODE_PRIVATE);
    }
}
