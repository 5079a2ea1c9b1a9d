/*
 * Suspends during collection of the source's interactions. The new list per call gives
 * InteractionCollector a separate record of open interactions.
 */
package app.feed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * Collects the source's press interactions (index 2): state is whether any is open.
 */
suspend fun collectPressInteractions(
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
                2
            )
        )
}
