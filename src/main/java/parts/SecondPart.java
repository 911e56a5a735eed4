package parts;

/**
 * The SQL text of a two-part SqlStatement; a fresh part holds none.
 */
public final class SecondPart {
    public final String text = "";
}
