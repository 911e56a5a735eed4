package data;

/**
 * The star count picked in the rating dialog, shared by its listeners.
 */
public final class RatingData {
    public int value;
}
