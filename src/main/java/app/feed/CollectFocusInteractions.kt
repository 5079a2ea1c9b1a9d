/*
 * Suspends while collecting the source's interactions. A fresh list per call keeps this
 * collection's open interactions apart from any other.
 */
package app.feed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * Collects the source's focus interactions (index 0): state is whether any is open.
 */
suspend fun collectFocusInteractions(
    source: InteractionSource,
    state: MutableState<Boolean>
) {

    val items = mutableListOf<Any>()

    source
        .interactions
        .collect(
            InteractionCollector(
                items,
                state,
                0
            )
        )
}
