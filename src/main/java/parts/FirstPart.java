package parts;

/**
 * The positional arguments of a two-part SqlStatement; a fresh part holds none.
 */
public final class FirstPart {
    public final Object[] args = new Object[0];
}
