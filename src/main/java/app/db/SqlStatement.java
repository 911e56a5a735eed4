/*
 * Pairs SQL text with an optional argument array and binds those arguments, in order, onto a
 * SqliteBinder's statement according to each value's Java type. Floats and doubles go through
 * bindDouble, integral types through bindLong, Booleans as 1 or 0, byte arrays as blobs, strings
 * as text and nulls as NULL.
 */
package app.db;

import parts.FirstPart;
import parts.SecondPart;

import sqlite.SqliteBinder;

public final class SqlStatement implements Bindable {
    public final Object sql;

    public final Object bindArgs;

    @Override
    public void bindTo(SqlBinder binder) {
        // The field is stored as Object, so anything other than an Object[] fails this cast. A
        // null array binds nothing.
        Object[] bindArgs1 = (Object[]) bindArgs;
        if (bindArgs1 != null) {
            int length = bindArgs1.length;
            int i = 0;
            while (i < length) {
                Object object = bindArgs1[i];
                // Bind positions are 1-based
                i++;
                // Every branch casts the binder to SqliteBinder, so any other SqlBinder
                // implementation throws ClassCastException.
                if (object == null) {
                    ((SqliteBinder) binder).sql.bindNull(i);
                } else if (object instanceof byte[]) {
                    byte[] bArr = (byte[]) object;

                    ((SqliteBinder) binder).sql.bindBlob(i, bArr);
                } else if (object instanceof Float) {
                    ((SqliteBinder) binder).sql.bindDouble(i, ((Float) object).floatValue());
                } else if (object instanceof Double) {
                    ((SqliteBinder) binder).sql.bindDouble(i, ((Double) object).doubleValue());
                } else if (object instanceof Long) {
                    ((SqliteBinder) binder).sql.bindLong(i, ((Long) object).longValue());
                } else if (object instanceof Integer) {
                    ((SqliteBinder) binder).sql.bindLong(i, ((Integer) object).intValue());
                } else if (object instanceof Short) {
                    ((SqliteBinder) binder).sql.bindLong(i, ((Short) object).shortValue());
                } else if (object instanceof Byte) {
                    ((SqliteBinder) binder).sql.bindLong(i, ((Byte) object).byteValue());
                } else if (object instanceof String) {
                    String str = (String) object;

                    ((SqliteBinder) binder).sql.bindString(i, str);
                } else if (object instanceof Boolean) {
                    ((SqliteBinder) binder).sql.bindLong(i, ((Boolean) object).booleanValue() ? 1L : 0L);
                } else {
                    // The reported index is the 1-based position. Arguments before it stay bound
                    // when this throws.
                    throw new IllegalArgumentException("Cannot bind " + object + " at index " + i
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public SqlStatement(String str) {
        this.sql = str;
        this.bindArgs = null;
    }

    public SqlStatement(FirstPart bindArgs, SecondPart sql) {
        this.bindArgs = bindArgs.args;
        this.sql = sql.text;
    }

    /**
     * The text and arguments come from the defaults of a freshly built FirstPart and SecondPart.
     */
    public static SqlStatement create() {
        return new SqlStatement(new FirstPart(), new SecondPart());
    }

    @Override
    public String getSql() {
        return (String) sql;
    }
}
