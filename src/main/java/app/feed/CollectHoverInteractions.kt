/*
 * Suspends while the source's interactions are collected. Each call gets its own list, so
 * InteractionCollector never mixes two collections.
 */
package app.feed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * Collects the source's hover interactions (index 1): state is whether any is open.
 */
suspend fun collectHoverInteractions(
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
                1
            )
        )
}
