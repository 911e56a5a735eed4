package model;

/**
 * A saved favourite: its row id in the Load table and its text.
 */
public final class NameItem {
    public final int id;
    public final String name;

    public NameItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
