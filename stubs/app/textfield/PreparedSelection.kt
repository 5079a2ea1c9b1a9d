package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import app.text.findFollowingBreak
import app.text.findPrecedingBreak
import java.text.BreakIterator

/**
 * Stand-in for foundation's internal TextFieldPreparedSelection over plain text (no layout): the
 * selection in the text, with the cursor moves and offsets the key commands use.
 */
class PreparedSelection(var selection: TextRange, val annotatedString: AnnotatedString) {
    /** Moves the cursor one character left. */
    fun moveCursorLeft() {
        // This always steps back in the text, whereas foundation's moveCursorLeft steps forward
        // when the paragraph runs right to left.
        val previous = findPrecedingBreak(selection.end, annotatedString.text)
        if (previous != -1) selection = TextRange(previous)
    }

    /** Moves the cursor one character right. */
    fun moveCursorRight() {
        val next = findFollowingBreak(selection.end, annotatedString.text)
        if (next != -1) selection = TextRange(next)
    }

    /** The previous word boundary. */
    fun getPreviousWordOffset(): Int? = wordBreak { preceding(selection.end) }

    /** The next word boundary. */
    fun getNextWordOffset(): Int? = wordBreak { following(selection.end) }

    /** The start of the cursor's line. */
    fun getLineStartOffset(): Int? = annotatedString.text.lastIndexOf('\n', selection.end - 1) + 1

    /** The end of the cursor's line. */
    fun getLineEndOffset(): Int? = annotatedString.text.indexOf('\n', selection.end).let { if (it == -1) annotatedString.text.length else it }

    private fun wordBreak(find: BreakIterator.() -> Int): Int? =
        BreakIterator.getWordInstance().run {
            setText(annotatedString.text)
            find().takeIf { it != BreakIterator.DONE }
        }
}
