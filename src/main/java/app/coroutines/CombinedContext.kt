/*
 * Stores a coroutine context as a left-leaning chain, where each node holds one Element plus a
 * left context. Lookup and removal walk from the newest element leftward, and fold runs oldest
 * first. plus defers to contextPlus. Equality compares chain lengths, then checks that each
 * element of this chain is found in the other.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(element: Element, left: CoroutineContext) : CoroutineContext, Serializable {

    val left: CoroutineContext
    val element: Element

    init {
        this.left = left
        this.element = element
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        val keyElement: Element? = element[key]
        val left: CoroutineContext = this.left;
        if (keyElement !== null) {
            return left
        }
        val newLeft: CoroutineContext = left.minusKey(key)
        var result: CoroutineContext
        // Same identity means the key was absent, so this node is reused. An empty left collapses
        // to the bare element.
        if (newLeft === left) {
            result = this
        } else if (newLeft === EmptyCoroutineContext) {
            result = element
        } else {
            result = CombinedContext(element, newLeft)
        }
        return result
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return contextPlus(this, context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is CombinedContext) {
            return false;
        }
        // both chains must have the same length
        var size: Int = 2;
        var cc: CombinedContext = other;
        while (true) {
            cc = cc.left as? CombinedContext ?: break;
            size++;
        }
        cc = this;
        while (true) {
            cc = cc.left as? CombinedContext ?: break;
            size--;
        }
        // Counting up over other and down over this returns to 2 only for equal lengths: three
        // nodes each give +2 and then -2.
        if (size != 2) {
            return false;
        }
        // every element of this context must be found in the other one
        cc = this;
        while (true) {
            if (other[cc.element.key] != cc.element) {
                return false;
            }
            val left: CoroutineContext = cc.left;
            if (left is CombinedContext) {
                cc = left;
            } else {
                // Expects the innermost left to be a single Element, which is checked last.
                left as Element;
                return other[left.key] == left;
            }
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            // Checking the newest element first makes it shadow any same-key element further left.
            val result: E? = cur.element.get(key)
            if (result !== null) {
                return result
            }
            val left: CoroutineContext = cur.left
            if (left is CombinedContext) {
                cur = left
            } else {
                return left.get(key)
            }
        }
    }

    override fun toString(): String {
        // With elements a then b, fold yields " a b", so the text is "[ a b]".
        return "[" + fold("") { acc, element -> "$acc $element" } + "]"
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // Left is folded first, so the operation sees elements oldest to newest.
        return operation(left.fold(initial, operation), element)
    }
}
