package com.ralrorel.fancynamemaker;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.compat.SdkAwareFactory;
import app.db.SqlStatement;
import app.range.IntRange;
import app.range.IntRangeIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import modern.ModernBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sqlite.SqliteBinder;

@RunWith(RobolectricTestRunner.class)
public class RangeAndSqlTest {

    /** contains and isEmpty take both ends inclusive; toString prints first..last; empty ranges are all equal. */
    @Test
    public void rangeContainsBothEnds() {
        IntRange range = new IntRange(1, 3);
        assertTrue(range.contains(1) && range.contains(3) && !range.isEmpty());
        assertFalse(range.contains(0) || range.contains(4));
        assertTrue(new IntRange(5, 1).isEmpty());
        assertFalse(new IntRange(5, 1).contains(3));
        assertEquals("1..3", range.toString());
        assertEquals(new IntRange(1, 0), new IntRange(5, 1));
        assertEquals(new IntRange(1, 0).hashCode(), new IntRange(5, 1).hashCode());
        assertEquals(new IntRange(1, 3), new IntRange(1, 3));
        assertNotEquals(new IntRange(1, 3), new IntRange(1, 4));
        assertNotEquals(new IntRange(1, 3), new IntRange(3, 3));
    }

    /** Iteration runs first to last inclusive; an empty range yields nothing; nextInt past the end throws. */
    @Test
    public void iterationCoversFirstToLast() {
        List<Integer> seen = new ArrayList<>();
        new IntRange(2, 5).forEach(seen::add);
        assertEquals(List.of(2, 3, 4, 5), seen);
        IntRangeIterator empty = (IntRangeIterator) new IntRange(5, 1).iterator();
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::nextInt);
        IntRangeIterator single = (IntRangeIterator) new IntRange(7, 7).iterator();
        assertEquals(7, single.nextInt());
        assertThrows(NoSuchElementException.class, single::nextInt);
    }

    /** A text-only statement gives its SQL back and binds nothing onto a real compiled statement. */
    @Test
    public void textStatementBindsNothing() {
        SqlStatement statement = new SqlStatement("SELECT ?");
        SQLiteStatement compiled = SQLiteDatabase.create(null).compileStatement(statement.getSql());
        compiled.bindString(1, "kept");
        statement.bindTo(new SqliteBinder(compiled));
        assertEquals("kept", compiled.simpleQueryForString());
    }

    /** A statement made from fresh parts has empty SQL text and binds nothing. */
    @Test
    public void partStatementIsEmpty() {
        SqlStatement statement = SqlStatement.create();
        assertEquals("", statement.getSql());
        SQLiteStatement compiled = SQLiteDatabase.create(null).compileStatement("SELECT ?");
        compiled.bindString(1, "kept");
        statement.bindTo(new SqliteBinder(compiled));
        assertEquals("kept", compiled.simpleQueryForString());
    }

    /** On SDK 24 and above the factory hands out the modern bridge. */
    @Test
    public void factoryPicksModernBridge() {
        assertTrue(new SdkAwareFactory().createBridge() instanceof ModernBridge);
    }
}
