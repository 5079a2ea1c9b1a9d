package app.wrapper;

import collection.GrowableArray;

/**
 * Indexes are spread over chunks. The last chunk found is cached so repeated nearby reads skip the
 * search.
 */
public final class ChunkedList {

    public final GrowableArray segments = new GrowableArray(new Chunk[16]);
    public Chunk lastSegment;
    public int size;

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
    }

    public final Chunk getSegment(int index) {
        checkIndex(index);
        Chunk lastSegment = this.lastSegment;
        if (lastSegment != null) {
            int chunkSize = lastSegment.size;
            int startIndex = lastSegment.startIndex;
            // A chunk covers startIndex up to but not including startIndex + size.
            if (index < chunkSize + startIndex && startIndex <= index) {
                return lastSegment;
            }
        }
        GrowableArray segments = this.segments;
        // The position indexes segments.content, and the chunk found there becomes the new cache.
        int position = com.bumptech.glide.d_2.u(index, segments);
        lastSegment = (Chunk) segments.content[position];
        this.lastSegment = lastSegment;
        return lastSegment;
    }
}
