package app.collections

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State

// Stand-ins for compose runtime's internal persistent map types that CompositionLocalHashMap
// extends (the real ones cannot be reached from Kotlin): a map over a node's entries.

class TrieNode<K, V>(val entries: Map<K, V>) {
    companion object {
        val EMPTY: TrieNode<Nothing, Nothing> = TrieNode(emptyMap())
    }
}

open class PersistentHashMap<K, V>(val node: TrieNode<K, V>, override val size: Int) : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>> get() = node.entries.entries
    override fun get(key: K): V? = node.entries[key]
    override fun containsKey(key: K): Boolean = node.entries.containsKey(key)
    override fun containsValue(value: V): Boolean = node.entries.containsValue(value)
    /**
     * Returns a LinkedHashMap copy that has no build(), so edits never come back as a new
     * persistent map the way the library's builder does.
     */
    open fun builder(): PersistentHashMapBuilder<K, V> = PersistentHashMapBuilder(this)
}

/** A mutable copy of a map, to be edited. */
open class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : LinkedHashMap<K, V>(map)

/** Marks a persistent map of composition locals to their states. */
interface PersistentCompositionLocalMap

internal class CompositionLocalHashMapBuilder(map: CompositionLocalHashMap) :
    PersistentHashMapBuilder<CompositionLocal<Any?>, State<Any?>>(map)
