package app.compose

import androidx.compose.ui.layout.Placeable
import c0.e0_2
import c0.v3_2
import c0.w3_2
import eb.w_2
import h1.i0_2
import h1.m0_2
import h1.v0_2
import java.io.Serializable
import app.tasks.s1_2
import p0.c_2
import p1.j_2
import p1.t_2
import ua.s_2

/**
 * One class serves two lambdas chosen by kind. Each branch casts the constructor slots
 * differently, so arguments must be passed in the order that branch expects.
 */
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
        // Only kind 0 runs the placement branch. Every other value runs the else branch.
        when (kind) {
            0 -> {
                val root = receiver as v0_2
                @Suppress("UNCHECKED_CAST")
                val placeables = items as Array<Placeable>
                @Suppress("UNCHECKED_CAST")
                val positions = values as List<i0_2>
                val measureScope = scope as m0_2
                val size = content as s_2
                val constraints = measure as s_2
                val alignmentFor = semantics as c_2
                // positions is read by placeable index, so it must have at least as many entries
                // as placeables.
                placeables.forEachIndexed { index, placeable ->
                    r.r_2.b(
                        root,
                        placeable,
                        positions[index],
                        measureScope.layoutDirection,
                        size.B,
                        constraints.B,
                        alignmentFor
                    )
                }
            }
            else -> {
                val scope = receiver as t_2
                val state = items as v3_2
                val containerKey = values as String
                // The local scope hides the property, so this.scope is needed.
                val sheetKey = this.scope as String
                val child = content as String
                val width = measure as ta.a_2
                val height = semantics as w_2
                p1.r_2.a(
                    scope,
                    containerKey,
                    w.i_2(width, 1)
                )
                // When state.c.f() is PartiallyExpanded, the entry is keyed by sheetKey. When
                // PartiallyExpanded is only a key of state.c.e(), it is keyed by child. Otherwise
                // nothing is added.
                if (state.c.f() == w3_2.PartiallyExpanded) {
                    val paneConfig = s1_2(state, height, state, 3)
                    (scope as j_2)
                        .j(p1.i_2.n, p1.a_2(sheetKey, paneConfig))
                } else if (state.c.e().containsKey(w3_2.PartiallyExpanded)) {
                    val fullHeight = e0_2(state, height)
                    (scope as j_2)
                        .j(p1.i_2.o, p1.a_2(child, fullHeight))
                }
            }
        }
    }
}
