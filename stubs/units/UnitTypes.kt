// Java hand-ons to Compose's TextUnitType equality and TextUnit.Unspecified (their JVM names hold a hyphen).
@file:JvmName("UnitTypes")

package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@JvmName("isSame")
fun isSame(a: TextUnitType, b: TextUnitType): Boolean = a == b

@JvmName("unspecifiedTextUnit")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified
