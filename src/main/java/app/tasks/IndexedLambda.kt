/*
 * Bundles many small one-argument callbacks into one class: each instance stores an integer kind,
 * and invoke switches on it to pick a body, casting the untyped argument to whatever that body
 * expects. The bodies cover semantics setup, pointer filters and deltas, empty placement and input
 * handlers, state rebuilt from saved lists, an on-off keyframe spec, cursor moves, text deletion
 * commands and Offset-vector conversion. The companion builds one instance per kind once, so
 * callers share those objects instead of allocating new closures. A caller must pass each instance
 * the argument type its kind casts to, or the cast throws ClassCastException.
 */
package app.tasks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import app.animation.AnimationVectors
import app.input.TextInputArgument
import app.text.findFollowingBreak
import app.text.findPrecedingBreak
import app.textfield.PreparedSelection
import app.textfield.TextFieldScrollerPosition
import kotlin.jvm.internal.Lambda

// A single function object whose body is chosen by kind; the shared instances are in the companion.
class IndexedLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Dispatch runs on every call through the when; kind is fixed at construction, so a given
     * instance always runs the same branch. Branches that only act on their argument return Unit,
     * predicates return Boolean, and factories return the built object or null.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Marks the receiver's node as an indeterminate progress bar, so no current value
                // or range is reported.
                val it: SemanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                val propertyValue = ProgressBarRangeInfo.Indeterminate
                it.progressBarRangeInfo = propertyValue
                return Unit
            }

            1 -> {
                // Accepts an Offset and ignores it; the cast still throws if anything else is
                // passed.
                val it: Offset = arg as Offset
                return Unit
            }

            2 -> {
                // Accepts every pointer change, whatever its type or state.
                val change: PointerInputChange = arg as PointerInputChange
                return true
            }

            3 -> {
                val change: PointerInputChange = arg as PointerInputChange
                // This shares the position change with kind 4 and differs only in using y
                // instead of x.
                return change.positionChangeIgnoreConsumed().y
            }

            4 -> {
                val change: PointerInputChange = arg as PointerInputChange
                // The delta is current minus previous position regardless of consumption, so a
                // move from x 10 to x 13 returns 3f.
                return change.positionChangeIgnoreConsumed().x
            }

            5 -> {
                val it: PointerInputChange = arg as PointerInputChange
                // This is true for every type except the mouse.
                return if (!(it.type == PointerType.Mouse)) true else false
            }

            6 -> {
                // Kinds 6, 7, 8, 10, 13 and 14 all take a placement scope and return Unit without
                // placing any child.
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            7 -> {
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            8 -> {
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            10 -> {
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            // Converts the argument to Int and discards it; this branch has no return, so control
            // falls out of the when to the final return null.
            11 -> {
                (arg as Number).toInt()
            }

            12 -> {
                // The list holds the first visible item index and then its scroll offset, so [5,
                // 40] gives a state scrolled 40 pixels into item 5; a list with fewer than two
                // entries throws.
                val spec: List<Int> = arg as List<Int>
                return LazyListState(spec[0], spec[1])
            }

            13 -> {
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            14 -> {
                val layoutScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
                return Unit
            }

            15 -> {
                val keyframes: KeyframesSpec.KeyframesSpecConfig<Float> = arg as KeyframesSpec.KeyframesSpecConfig<Float>
                // One cycle lasts 1000 ms: the value holds 1 from 0 to 499 ms, drops to 0 within
                // the single millisecond before 500, and holds 0 to 999, so a sample at 250 ms
                // gives 1 and one at 750 ms gives 0.
                keyframes.durationMillis = 1000
                with(keyframes) { 1.0f at 0 }
                with(keyframes) { 1.0f at 499 }
                with(keyframes) { 0.0f at 500 }
                with(keyframes) { 0.0f at 999 }
                return Unit
            }

            16 -> {
                // Accepts a TextInputArgument and does nothing; kinds 26 and 29 and the else
                // branch behave the same way.
                val drawScope: TextInputArgument = arg as TextInputArgument
                return Unit
            }

            17 -> {
                val copyState: PreparedSelection = arg as PreparedSelection
                // Moves the cursor inside the passed PreparedSelection; the Unit result means the
                // change lives only in that object.
                copyState.moveCursorLeft()
                return Unit
            }

            18 -> {
                val copyState: PreparedSelection = arg as PreparedSelection
                // Mirror of kind 17, moving right instead of left.
                copyState.moveCursorRight()
                return Unit
            }

            19 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                val end = selection.selection.end
                val text = selection.annotatedString.text
                // The first slot is end minus findPrecedingBreak(end, text); with end 10 and it giving 7, this
                // yields DeleteSurroundingTextCommand(3, 0).
                return DeleteSurroundingTextCommand(end - findPrecedingBreak(selection.selection.end, text), 0)
            }

            20 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                val text = selection.annotatedString.text
                val next = findFollowingBreak(selection.selection.end, text)
                // A result of -1 from findFollowingBreak gives null. Otherwise the forward distance goes in the
                // second slot; with end 4 and next 9, this yields DeleteSurroundingTextCommand(0, 5).
                return if (next != -1) DeleteSurroundingTextCommand(0, next - selection.selection.end) else null
            }

            21 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                // A null offset yields null instead of a command; with end 12 and an offset of 8
                // the result is DeleteSurroundingTextCommand(4, 0).
                val number = selection.getPreviousWordOffset()
                return if (number != null) {
                    val intValue = number.toInt()
                    DeleteSurroundingTextCommand(selection.selection.end - intValue, 0)
                } else null
            }

            22 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                // Deletes forward to the next word offset: end 3 and offset 9 give
                // DeleteSurroundingTextCommand(0, 6), and a null offset gives null.
                val number = selection.getNextWordOffset()
                return if (number != null) DeleteSurroundingTextCommand(0, number.toInt() - selection.selection.end) else null
            }

            23 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                // Same pattern as kind 21 but measured back to the line start: end 20 with a line
                // start of 14 gives (6, 0).
                val number = selection.getLineStartOffset()
                return if (number != null) {
                    val intValue = number.toInt()
                    DeleteSurroundingTextCommand(selection.selection.end - intValue, 0)
                } else null
            }

            24 -> {
                val selection: PreparedSelection = arg as PreparedSelection
                // Forward counterpart of kind 23: end 14 with a line end of 30 gives (0, 16).
                val number = selection.getLineEndOffset()
                return if (number != null) DeleteSurroundingTextCommand(0, number.toInt() - selection.selection.end) else null
            }

            25 -> {
                val listValue: List<*> = arg as List<*>
                // The list stores the offset at index 0 and a vertical flag at index 1, so [120f,
                // true] builds a vertical position at 120f; either cast throws if the saved types
                // differ.
                val orientation = if (listValue[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue = listValue[0] as Float
                return TextFieldScrollerPosition(orientation, floatValue)
            }

            26 -> {
                val drawScope: TextInputArgument = arg as TextInputArgument
                return Unit
            }

            27 -> {
                val it: Offset = arg as Offset
                val packed = it
                // When the offset is unspecified, the shared AnimationVectors.unspecifiedAnimationVector2D is returned. Kind 28 goes
                // the other way and builds an Offset from v1 and v2.
                return if (packed.isSpecified) AnimationVector2D(packed.x, packed.y) else AnimationVectors.unspecifiedAnimationVector2D
            }

            28 -> {
                val it: AnimationVector2D = arg as AnimationVector2D
                // Inverse of kind 27 for specified offsets: Offset(3f, 4f) becomes
                // AnimationVector2D(3f, 4f) and converts back to the same Offset.
                return Offset(it.v1, it.v2)
            }

            29 -> {
                val drawScope: TextInputArgument = arg as TextInputArgument
                return Unit
            }

            else -> {
                val drawScope: TextInputArgument = arg as TextInputArgument
                return Unit
            }
        }
        // Only kind 11 arrives here, because every other branch returns directly.
        return null
    }
    companion object {
        @JvmField
        val SemanticsInit: IndexedLambda = IndexedLambda(0)
        @JvmField
        val InlineValueIgnore: IndexedLambda = IndexedLambda(1)
        @JvmField
        val PointerDownPredicate: IndexedLambda = IndexedLambda(2)
        @JvmField
        val PointerPositionY: IndexedLambda = IndexedLambda(3)
        @JvmField
        val PointerPositionX: IndexedLambda = IndexedLambda(4)
        @JvmField
        val PointerNotDownPredicate: IndexedLambda = IndexedLambda(5)
        @JvmField
        val LayoutNoOp6: IndexedLambda = IndexedLambda(6)
        @JvmField
        val LayoutNoOp7: IndexedLambda = IndexedLambda(7)
        @JvmField
        val LayoutNoOp8: IndexedLambda = IndexedLambda(8)
        @JvmField
        val LayoutNoOp10: IndexedLambda = IndexedLambda(10)
        @JvmField
        val UnitNoOp11: IndexedLambda = IndexedLambda(11)
        /**
         * Each call returns a new LazyListState built from the passed list, even though the
         * function object itself is shared.
         */
        @JvmField
        val LazyListStateFromList: IndexedLambda = IndexedLambda(12)
        @JvmField
        val LayoutNoOp13: IndexedLambda = IndexedLambda(13)
        @JvmField
        val LayoutNoOp14: IndexedLambda = IndexedLambda(14)
        @JvmField
        val KeyframesAlpha: IndexedLambda = IndexedLambda(15)
        @JvmField
        val DrawNoOp16: IndexedLambda = IndexedLambda(16)
        @JvmField
        val MoveCursorRight: IndexedLambda = IndexedLambda(18)
        /**
         * Every deletion instance from here through kind 24 reads the cursor from selection.end
         * only, so the selection start takes no part in the command it builds.
         */
        @JvmField
        val DeletePreviousChar: IndexedLambda = IndexedLambda(19)
        @JvmField
        val DeleteNextChar: IndexedLambda = IndexedLambda(20)
        @JvmField
        val DeletePreviousWord: IndexedLambda = IndexedLambda(21)
        @JvmField
        val DeleteNextWord: IndexedLambda = IndexedLambda(22)
        @JvmField
        val DeleteToLineStart: IndexedLambda = IndexedLambda(23)
        @JvmField
        val DeleteToLineEnd: IndexedLambda = IndexedLambda(24)
        /**
         * Like kind 12, this builds a new object on each call from a saved two-element list.
         */
        @JvmField
        val ScrollerPositionFromList: IndexedLambda = IndexedLambda(25)
        @JvmField
        val DrawNoOp26: IndexedLambda = IndexedLambda(26)
        /**
         * Kinds 27 and 28 form the forward and backward halves of an Offset to AnimationVector2D
         * conversion pair.
         */
        @JvmField
        val OffsetToVector: IndexedLambda = IndexedLambda(27)
        @JvmField
        val VectorToOffset: IndexedLambda = IndexedLambda(28)
        @JvmField
        val DrawNoOp29: IndexedLambda = IndexedLambda(29)
    }
}
