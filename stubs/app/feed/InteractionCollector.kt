// Stand-in for the collectors behind Compose's collectIsFocusedAsState, collectIsHoveredAsState and
// collectIsPressedAsState (private lambdas there).
package app.feed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the open interactions of one kind (0 focus, 1 hover, 2 press) and whether any is open. */
class InteractionCollector(
    private val items: MutableList<Any>,
    private val state: MutableState<Boolean>,
    private val index: Int
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (index) {
            0 -> when (value) {
                is FocusInteraction.Focus -> items.add(value)
                is FocusInteraction.Unfocus -> items.remove(value.focus)
            }
            1 -> when (value) {
                is HoverInteraction.Enter -> items.add(value)
                is HoverInteraction.Exit -> items.remove(value.enter)
            }
            else -> when (value) {
                is PressInteraction.Press -> items.add(value)
                is PressInteraction.Release -> items.remove(value.press)
                is PressInteraction.Cancel -> items.remove(value.press)
            }
        }
        state.value = items.isNotEmpty()
    }
}
