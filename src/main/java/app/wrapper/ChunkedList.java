/*
 * Maps an element index to the Interval that covers it. The index is checked against size first.
 * The last interval found is cached so that repeated lookups in the same interval skip the search.
 * On a miss it binary-searches segments and stores the result as the new cache.
 */
package app.wrapper;

import androidx.compose.foundation.lazy.layout.IntervalList.Interval;
import androidx.compose.runtime.collection.MutableVector;

public final class ChunkedList {

    public final MutableVector<Interval> segments = new MutableVector<>(new Interval[16], 0);
    public Interval lastSegment;
    public int size;

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
    }

    public final Interval getSegment(int index) {
        checkIndex(index);
        Interval lastSegment = this.lastSegment;
        if (lastSegment != null) {
            int chunkSize = lastSegment.getSize();
            int startIndex = lastSegment.getStartIndex();
            // A cached interval covers startIndex to startIndex+size-1. For example, start 10 and
            // size 5 hit for indexes 10 to 14.
            if (index < chunkSize + startIndex && startIndex <= index) {
                return lastSegment;
            }
        }
        MutableVector<Interval> segments = this.segments;
        int position = app.collections.Intervals.binarySearch(index, segments);
        lastSegment = (Interval) segments.getContent()[position];
        this.lastSegment = lastSegment;
        return lastSegment;
    }
}
