package ua

import java.text.BreakIterator

// Stand-ins for foundation's internal findPrecedingBreak / findFollowingBreak (grab-bag members
// h_2.U and h_2.T): character breaks around index, -1 when there is none.

fun U(index: Int, text: String): Int = BreakIterator.getCharacterInstance().run {
    setText(text)
    preceding(index)
}

fun T(index: Int, text: String): Int = BreakIterator.getCharacterInstance().run {
    setText(text)
    following(index)
}
