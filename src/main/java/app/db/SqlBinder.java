package app.db;

/**
 * Something a statement's arguments can be bound to.
 */
public interface SqlBinder {
}
