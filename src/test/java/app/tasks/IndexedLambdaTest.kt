/*
 * Tests IndexedLambda, a single function type whose kind picks what it does with its one argument
 * and what single result it returns. The kinds restore savers, build animation specs, make text
 * deletion commands, draw nothing, or convert vectors. The cases cover list-based state restores,
 * a keyframes blink, grapheme-, word- and line-aware deletion from a cursor, and Offset
 * conversions.
 */
package app.tasks

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import app.animation.AnimationVectors
import app.input.TextInputArgument
import app.textfield.PreparedSelection
import app.textfield.TextFieldScrollerPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IndexedLambdaTest {
    private fun run(kind: Int, arg: Any?) = IndexedLambda(kind).invoke(arg)

    /**
     * Catches only E, so any other throwable propagates and fails the test, and a block that
     * throws nothing fails with an AssertionError naming E.
     */
    private inline fun <reified E : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is E) return
            throw e
        }
        throw AssertionError("no ${E::class.simpleName}")
    }

    @Test
    fun kind12RestoresTheListStateFromTwoInts() {
        val state = run(12, listOf(3, 40)) as LazyListState
        assertEquals(3, state.firstVisibleItemIndex)
        assertEquals(40, state.firstVisibleItemScrollOffset)
        // The restore reads the offset at index 1, so a one-element list fails there.
        assertThrows<IndexOutOfBoundsException> { run(12, listOf(3)) }
    }

    @Test
    fun kind15BlinksForHalfOfEachSecond() {
        // The lambda fills the keyframes builder it is run on and returns Unit.
        val spec = keyframes<Float> { assertEquals(Unit, run(15, this)) }
        val animation = TargetBasedAnimation(spec, Float.VectorConverter, 1f, 0f)
        assertEquals(1000_000_000L, animation.durationNanos)
        val at = { ms: Long -> animation.getValueFromNanos(ms * 1_000_000) }
        // The value holds at 1 through 499 ms and is 0 from 500 ms until the cycle ends at 1000
        // ms.
        assertEquals(listOf(1f, 1f, 1f, 0f, 0f), listOf(at(0), at(250), at(499), at(500), at(999)))
    }

    private fun selection(text: String, end: Int) = PreparedSelection(TextRange(end), AnnotatedString(text))

    @Test
    fun kinds19To24DeleteTowardTheBreakFoundFromTheCursor() {
        // A letter with two combining marks is one character of three chars.
        assertEquals(DeleteSurroundingTextCommand(3, 0), run(19, selection("abcdefge\u0301\u0301", 10)))
        assertEquals(DeleteSurroundingTextCommand(0, 5), run(20, selection("abcdx\u0301\u0301\u0301\u0301z", 4)))
        // At the end of the text there is nothing after the cursor, so the command is null.
        assertNull(run(20, selection("abcd", 4)))
        // From the end of "hello world" the previous word break is before "world", 5 chars back.
        assertEquals(DeleteSurroundingTextCommand(5, 0), run(21, selection("hello world", 11)))
        assertNull(run(21, selection("hello", 0)))
        assertEquals(DeleteSurroundingTextCommand(0, 5), run(22, selection("hello world", 0)))
        // Cursor 7 is the end of "ab\ncdef", and the line starts after the newline at offset 3, so
        // 4 chars are deleted.
        assertEquals(DeleteSurroundingTextCommand(4, 0), run(23, selection("ab\ncdef", 7)))
        // From offset 0 the line ends at the newline, 2 chars on.
        assertEquals(DeleteSurroundingTextCommand(0, 2), run(24, selection("ab\ncd", 0)))
    }

    @Test
    fun kind25RestoresTheScrollerAndTheDrawNoOpsDoNothing() {
        // The saved list is the scroll offset followed by a Boolean that is true for vertical.
        val position = run(25, listOf(120.5f, true)) as TextFieldScrollerPosition
        assertEquals(Orientation.Vertical, position.orientation)
        assertEquals(120.5f, position.offset)
        assertEquals(Orientation.Horizontal, (run(25, listOf(0f, false)) as TextFieldScrollerPosition).orientation)
        // Values in the wrong order fail the cast instead of being swapped.
        assertThrows<ClassCastException> { run(25, listOf(true, 120.5f)) }
        assertEquals(Unit, run(26, TextInputArgument()))
        assertEquals(Unit, IndexedLambda.DrawNoOp16.invoke(TextInputArgument()))
        assertThrows<ClassCastException> { run(26, 1) }
    }

    @Test
    fun kinds27And28ConvertOffsetsAndVectors() {
        val vector = run(27, Offset(3f, 4f)) as AnimationVector2D
        assertEquals(listOf(3f, 4f), listOf(vector.v1, vector.v2))
        // An unspecified Offset maps to the shared AnimationVectors instance itself.
        assertSame(AnimationVectors.unspecifiedAnimationVector2D, run(27, Offset.Unspecified))
        assertEquals(Offset(1f, 2f), run(28, AnimationVector2D(1f, 2f)))
    }
}
