/*
 * Holds process-wide static lists of MediaGroup entries, integer ids and names; all three start
 * empty when the class loads.
 */
package app.feedback;

import java.util.ArrayList;

public final class PreviewCache {
    public static final PreviewCache instance = null;
    public static ArrayList<MediaGroup> entries = new ArrayList<>();
    public static ArrayList<Integer> ids;
    public static ArrayList<String> names;

    static  {
        ids = new ArrayList<>();
        names = new ArrayList<>();
    }
}
