// Java hand-ons for foundation-layout size modifiers, whose Dp parameters give them JVM names Java
// cannot call.
@file:JvmName("SizeHelpers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxSize() */
fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** height(dp) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** size(dp) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** width(dp) */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
