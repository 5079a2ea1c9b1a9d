// Java hand-ons for TextUnit (a value class): sizes travel as TextUnit's packed long, the unit type in
// bits 32-39 (1 = sp, 2 = em) and the value's float bits below.
@file:JvmName("TextUnitHelpers")

package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val SP = 0x100000000L
private const val EM = 0x200000000L

/** The packed TextUnit.Unspecified. */
const val UNSPECIFIED: Long = 0x7FC00000L

/** value.sp, packed */
fun sp(value: Int): Long = SP or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)

fun toTextUnit(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed and 0xFF00000000L) {
        SP -> value.sp
        EM -> value.em
        else -> TextUnit.Unspecified
    }
}
