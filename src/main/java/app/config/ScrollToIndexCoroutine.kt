/*
 * Scrolls a lazy list with animation to a fixed index, but only when enabled and the int state
 * differs from that index. It runs either directly or as a suspend block taking a CoroutineScope,
 * which it ignores.
 */
package app.config

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class ScrollToIndexCoroutine(private val enabled: Boolean, private val configState: MutableIntState, private val index: Int, private val scroller: LazyListState) : suspend (CoroutineScope) -> Unit {

    /** The shape SearchLaunchAction builds it in: a coroutine block with a (null) completion. */
    constructor(enabled: Boolean, configState: MutableIntState, index: Int, scroller: LazyListState, completion: Continuation<*>?) : this(enabled, configState, index, scroller)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (!enabled) return
        val value = configState.intValue
        // Equal values mean no scroll: with state 3 and index 3 nothing happens.
        if (value != index) {
            scroller.animateScrollToItem(index)
        }
    }
}
