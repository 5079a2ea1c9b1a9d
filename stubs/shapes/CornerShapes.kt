// Java hand-on for foundation's RoundedCornerShape(Dp).
@file:JvmName("CornerShapes")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun of(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
