/*
 * Coroutine body that fills FavouriteFragment.favourites from the Load table. invokeSuspend opens
 * the fragment's database through databaseHelper and runs SELECT * FROM Load. Each row becomes a
 * NameItem, built from column 0 as an int id and column 3 as its text, and is appended to the
 * list. invoke builds a fresh loader, runs invokeSuspend directly and returns Unit, so the query
 * runs synchronously in the caller's context. Entries are only appended, never cleared, so loading
 * twice without emptying the list first adds every row again.
 */
package ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrorel.fancynamemaker.ui.FavouriteFragment;
import com.onesignal.r2_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.NameItem;

/* compiled from: FavouriteFragment.kt */
@DebugMetadata(c = "com.ralrorel.fancynamemaker.ui.FavouriteFragment$getFavourites$1", f = "FavouriteFragment.kt", l = {}, m = "invokeSuspend")
public final class FavouritesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteFragment fragment;

    public FavouritesLoader(FavouriteFragment favouriteFragment, Continuation<? super FavouritesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavouritesLoader(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FavouritesLoader loader = new FavouritesLoader(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        // throwOnFailure rethrows when the resumed value is a failure result, so the query runs
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        SQLiteOpenHelper openHelper = this.fragment.databaseHelper;
        if (openHelper != null) {
            cursor = openHelper.getWritableDatabase().rawQuery("SELECT * FROM Load", (String[]) null);
            r2_2.e(cursor, "database.rawQuery(query, null)");
        } else {
            cursor = null;
        }
        r2_2.c(cursor);
        if (cursor.getCount() > 0) {
            // Column indices follow the Load table's column order. Index 0 must hold an integer as
            // text; for example, "12" gives id 12, and any non-numeric value makes parseInt throw
            // NumberFormatException.
            while (cursor.moveToNext()) {
                List<NameItem> list = this.fragment.favourites;
                // With a null favourites list, every row is still walked but none is kept.
                if (list != null) {
                    String string = cursor.getString(0);
                    r2_2.e(string, "cu.getString(0)");
                    int parseInt = Integer.parseInt(string);
                    String string2 = cursor.getString(3);
                    r2_2.e(string2, "cu.getString(3)");
                    list.add(new NameItem(parseInt, string2));
                }
            }
        }
        cursor.close();
        return Unit.INSTANCE;
    }
}
