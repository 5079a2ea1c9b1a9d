/*
 * Tests CombinedContext, a chain of coroutine context elements. The fold order shows that its
 * constructor takes the outer element first and the rest of the chain second. The cases cover
 * lookup by key, removal by key, order-blind equality and hashing, and folding from the innermost
 * element outward.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * A data class, so a fresh Key("A") equals the key of El A and lookups match keys by value,
     * not by instance.
     */
    private data class Key(val name: String) : CoroutineContext.Key<El>

    private class El(val name: String) : CoroutineContext.Element {
        override val key = Key(name)
        override fun toString() = name
    }

    private val a = El("A")
    private val b = El("B")
    private val c = El("C")
    /**
     * Outer element b wraps a, so fold and toString visit a first.
     */
    private val cc = CombinedContext(b, a)

    @Test
    fun getWalksTheChainAndMinusKeyKeepsWhatItCan() {
        assertSame(a, cc[Key("A")])
        assertSame(b, cc[Key("B")])
        assertNull(cc[Key("C")])
        // Nothing removed: the same instance back.
        assertSame(cc, cc.minusKey(Key("C")))
        // The rest empties: the bare element.
        assertSame(b, cc.minusKey(Key("A")))
        assertSame(a, cc.minusKey(Key("B")))
        // Removing the middle element rebuilds the chain as c around a.
        val removedInside = CombinedContext(c, cc).minusKey(Key("B"))
        assertEquals(CombinedContext(c, a), removedInside)
        assertEquals("[ A C]", removedInside.toString())
    }

    @Test
    fun equalityAndHashIgnoreOrderButNotSize() {
        assertEquals(CombinedContext(a, b), cc)
        assertEquals(CombinedContext(a, b).hashCode(), cc.hashCode())
        // The hash is the plain sum of the elements' hashes, which is why the order of the chain
        // does not change it.
        assertEquals(a.hashCode() + b.hashCode(), cc.hashCode())
        // A three-element chain that holds all of cc's elements still differs from cc, in either
        // direction of the comparison, so size is checked.
        assertNotEquals(CombinedContext(c, cc), cc)
        assertNotEquals(cc, CombinedContext(c, cc))
        assertNotEquals(CombinedContext(c, a), cc)
    }

    @Test
    fun foldAndToStringRunInnermostFirst() {
        assertEquals("AB", cc.fold("") { acc, e -> acc + e })
        assertEquals("CAB", CombinedContext(b, CombinedContext(a, c)).fold("") { acc, e -> acc + e })
        assertEquals("[ A B]", cc.toString())
    }
}
