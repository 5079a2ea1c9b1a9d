/*
 * Keeps an immutable hash trie from PersistentHashMap that maps each CompositionLocal to its
 * State. Edits go through a builder that starts from this map, and EMPTY is the shared starting
 * point.
 */
package app.collections

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State

/**
 * node is the trie root and size is its entry count; both pass unchanged to PersistentHashMap.
 */
internal class CompositionLocalHashMap(node: TrieNode<CompositionLocal<Any?>, State<Any?>>, size: Int) :
    PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(node, size), PersistentCompositionLocalMap {
    /**
     * None of the lookup overrides add logic. Each forwards to PersistentHashMap so
     * PersistentCompositionLocalMap gets its concrete key and value types.
     */
    override fun get(key: CompositionLocal<Any?>): State<Any?>? {
        return super.get(key)
    }

    override fun containsKey(key: CompositionLocal<Any?>): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: State<Any?>): Boolean {
        return super.containsValue(value)
    }

    override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: State<Any?>): State<Any?> {
        return super.getOrDefault(key, defaultValue)
    }

    override fun builder(): CompositionLocalHashMapBuilder = CompositionLocalHashMapBuilder(this)

    companion object {
        // Reuses the shared TrieNode.EMPTY by casting it to this map's key and value types, with
        // size set to 0.
        val EMPTY: CompositionLocalHashMap = CompositionLocalHashMap(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            0
        )
    }
}
