package y

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import java.text.BreakIterator

/**
 * Stand-in for foundation's internal TextFieldPreparedSelection over plain text (no layout): the
 * selection f in the text g, with the cursor moves and offsets the key commands use.
 */
class s_2(var f: TextRange, val g: AnnotatedString) {
    /** Moves the cursor one character left. */
    fun i() {
        val previous = ua.U(f.end, g.text)
        if (previous != -1) f = TextRange(previous)
    }

    /** Moves the cursor one character right. */
    fun q() {
        val next = ua.T(f.end, g.text)
        if (next != -1) f = TextRange(next)
    }

    /** The previous word boundary. */
    fun e(): Int? = wordBreak { preceding(f.end) }

    /** The next word boundary. */
    fun d(): Int? = wordBreak { following(f.end) }

    /** The start of the cursor's line. */
    fun c(): Int? = g.text.lastIndexOf('\n', f.end - 1) + 1

    /** The end of the cursor's line. */
    fun b(): Int? = g.text.indexOf('\n', f.end).let { if (it == -1) g.text.length else it }

    private fun wordBreak(find: BreakIterator.() -> Int): Int? =
        BreakIterator.getWordInstance().run {
            setText(g.text)
            find().takeIf { it != BreakIterator.DONE }
        }
}
