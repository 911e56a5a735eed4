package app.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    /** Creates an int range between the two inclusive endpoints.
     *
     * @param first The first value, inclusive
     * @param last The last value, inclusive
     */
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    /** Checks whether an integer is within the int range.
     *
     * @param val The integer to check
     * @return whether the integer is in the int range, inclusive
     */
    public boolean contains(int val) {
        return first <= val && val <= last;
    }

    @Override public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 5..1 equals 1..0.
            if (isEmpty() && ((IntRange)other).isEmpty()) return true;

            return first == ((IntRange)other).first && last == ((IntRange)other).last;
        }

        return false;
    }

    @Override public int hashCode() {
        // Every empty range hashes to -1, matching equals; for example, 1..3 hashes to 31*1+3 =
        // 34.
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override public boolean isEmpty() {
        return first > last;
    }

    @Override public String toString() {
        return first + ".." + last;
    }

}
