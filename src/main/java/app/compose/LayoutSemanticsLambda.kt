/*
 * One function object whose behavior is chosen by kind, holding its inputs as untyped fields that
 * are cast on each call. Kind 0 places each Placeable through BoxPlacement.placeInBox, pairing it
 * with the Measurable at the same index. Besides these, it passes the layout direction, the two
 * IntRef values and the Alignment. Any other kind fills bottom-sheet semantics: it registers a
 * dismiss action, then an expand or a collapse action depending on the SheetState. Each field must
 * hold the type its branch casts it to, or the call throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import box.BoxPlacement
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import material.CollapseSheetAction
import material.DismissSheetAction
import material.ExpandSheetAction

class LayoutSemanticsLambda(
    val items: Any?,
    val values: Any?,
    val scope: Any?,
    val content: Serializable?,
    val measure: Any?,
    val semantics: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        // Any kind other than 0 takes the semantics branch.
        when (kind) {
            0 -> {
                val root = receiver as Placeable.PlacementScope
                @Suppress("UNCHECKED_CAST")
                val placeables = items as Array<Placeable>
                @Suppress("UNCHECKED_CAST")
                val positions = values as List<Measurable>
                val measureScope = scope as MeasureScope
                // Both IntRefs are read through element at placement time, so values written after
                // construction are the ones used.
                val size = content as Ref.IntRef
                val constraints = measure as Ref.IntRef
                val alignmentFor = semantics as Alignment
                placeables.forEachIndexed { index, placeable ->
                    BoxPlacement.placeInBox(
                        root,
                        placeable,
                        positions[index],
                        measureScope.layoutDirection,
                        size.element,
                        constraints.element,
                        alignmentFor
                    )
                }
            }
            else -> {
                val scope = receiver as SemanticsPropertyReceiver
                val state = items as SheetState
                val containerKey = values as String
                val sheetKey = this.scope as String
                val child = content as String
                val width = measure as () -> Unit
                val height = semantics as CoroutineScope
                // The dismiss action is always registered, labeled with the values string and
                // running DismissSheetAction built from the lambda and 1.
                scope.dismiss(
                    containerKey,
                    DismissSheetAction(width, 1)
                )
                // When state.currentValue is PartiallyExpanded, the entry is keyed by sheetKey. When
                // the state only has a PartiallyExpanded anchor, it is keyed by child. Otherwise
                // nothing is added.
                if (state.currentValue == SheetValue.PartiallyExpanded) {
                    // The receiver must also be a SemanticsConfiguration for the set calls below
                    // to succeed.
                    val paneConfig = ExpandSheetAction(state, height, state, 3)
                    (scope as SemanticsConfiguration)
                        .set(SemanticsActions.Expand, AccessibilityAction(sheetKey, paneConfig))
                } else if (state.hasPartiallyExpandedState) {
                    // Reached only when currentValue is not PartiallyExpanded, so a sheet gets
                    // expand or collapse, never both.
                    val fullHeight = CollapseSheetAction(state, height)
                    (scope as SemanticsConfiguration)
                        .set(SemanticsActions.Collapse, AccessibilityAction(child, fullHeight))
                }
            }
        }
    }
}
