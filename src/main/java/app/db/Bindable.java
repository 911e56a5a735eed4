/*
 * A statement that supplies its SQL text and binds its own arguments.
 */
package app.db;

public interface Bindable {
    void bindTo(SqlBinder binder);

    String getSql();
}
