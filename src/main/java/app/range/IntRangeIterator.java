package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;

    public final int end;
    public boolean hasMore;
    public int next;

    // Create an IntRangeIterator over the range start..end with the
    // step `step`.
    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;

        // For forward iteration we want to iterate until:
        //
        //   i <= end && i >= start
        //
        // For backward iteration this needs to be:
        //
        //   i >= end && i <= start
        boolean forward = this.step > 0;
        // Empty when start is past end in the step's direction, and a zero step counts as
        // backward; for example, (5, 1, 1) yields nothing.
        this.hasMore = forward ? start <= end : start >= end;
        // An empty iterator sits at end, so nextInt throws at once.
        this.next = this.hasMore ? start : end;
    }

    @Override
    public int nextInt() {
        final int value = next;
        // Iteration stops only when next equals end exactly; for example, 1..7 with step 3 yields
        // 1, 4, 7.
        if (value == end) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        } else {
            next += step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }
}
