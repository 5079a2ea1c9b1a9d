/*
 * Tests ChunkedList.getSegment, which finds the interval holding an index among consecutive
 * intervals. It checks the index against the size first, then tries the last interval found, and
 * only then searches. Whatever it finds becomes the new cache.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.compose.foundation.lazy.layout.IntervalList.Interval;
import org.junit.Test;

public class ChunkedListTest {
    private final ChunkedList list = new ChunkedList();

    /**
     * Three chunks of sizes 3, 2 and 4 cover indexes 0 to 8 (a is 0..2, b is 3..4, c is 5..8), and
     * size must equal their total.
     */
    public ChunkedListTest() {
        list.segments.add(new Interval<>(0, 3, "a"));
        list.segments.add(new Interval<>(3, 2, "b"));
        list.segments.add(new Interval<>(5, 4, "c"));
        list.size = 9;
    }

    @Test
    public void indexesOutsideTheListAreRejected() {
        for (int index : new int[] {9, -1}) {
            try {
                list.getSegment(index);
                fail();
            } catch (IndexOutOfBoundsException e) {
                // Both one past the end and a negative index are rejected before any chunk is
                // consulted.
                assertEquals("Index " + index + ", size 9", e.getMessage());
            }
        }
    }

    @Test
    public void theCachedChunkIsReusedElseTheChunksAreSearched() {
        Interval cached = new Interval<>(3, 2, "cached");
        // A cached chunk is trusted by its start and size alone, so its value need not match the
        // list's own chunk.
        list.lastSegment = cached;
        assertSame(cached, list.getSegment(3));
        assertSame(cached, list.getSegment(4));
        // Outside the cached chunk: searched, and the chunk found becomes the cache.
        int[] indexes = {0, 2, 3, 8, 5, 4};
        String[] found = {"a", "a", "b", "c", "c", "b"};
        for (int i = 0; i < indexes.length; i++) {
            list.lastSegment = null;
            assertEquals(found[i], list.getSegment(indexes[i]).getValue());
        }
        // The last loop step left b cached, and 6 lies outside it, so c is found and replaces it.
        list.getSegment(6);
        assertEquals("c", list.lastSegment.getValue());
    }
}
