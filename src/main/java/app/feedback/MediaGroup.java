/*
 * Pairs title and link arrays; PreviewCache.entries holds a list of these.
 */
package app.feedback;

public final class MediaGroup {

    public String[] titles;
    public String[] links;

    public MediaGroup(String[] titles, String[] links) {
        this.titles = titles;
        this.links = links;
    }

}
