@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stand-ins for material3's ModalBottomSheet drag-handle actions (merged lambdas there). Each moves
// the sheet and reports the action handled; material3's confirmValueChange check is internal and
// is not made.

/** Expand: kind 3 of a merged lambda; the state is captured twice. */
class ExpandSheetAction(private val state: SheetState, private val scope: CoroutineScope, sheetState: SheetState, kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.expand() }
        return true
    }
}

/** Collapse to the partially expanded anchor. */
class CollapseSheetAction(private val state: SheetState, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.partialExpand() }
        return true
    }
}

/** The dismiss action (kind 1 of a merged lambda): runs it, handled. */
class DismissSheetAction(private val action: () -> Unit, kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
