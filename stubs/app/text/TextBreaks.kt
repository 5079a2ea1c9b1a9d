package app.text

import java.text.BreakIterator

// Stand-ins for foundation's internal findPrecedingBreak / findFollowingBreak: character breaks
// around index, -1 when there is none.

fun findPrecedingBreak(index: Int, text: String): Int = BreakIterator.getCharacterInstance().run {
    setText(text)
    preceding(index)
}

fun findFollowingBreak(index: Int, text: String): Int = BreakIterator.getCharacterInstance().run {
    setText(text)
    following(index)
}
