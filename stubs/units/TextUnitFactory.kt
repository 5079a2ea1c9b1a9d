// Java hand-on to Compose's TextUnit(value, type) (its JVM name holds a hyphen).
@file:JvmName("TextUnitFactory")

package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@JvmName("createTextUnit")
fun createTextUnit(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)
