/*
 * Callback given the id and list position of an unfavourited item.
 */
package listener;

public interface FavoriteListener {
    void onUnfavourite(Integer id, Integer position);
}
