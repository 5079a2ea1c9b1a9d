// Java hand-ons for foundation-layout size modifiers, whose Dp parameters give them JVM names Java
// cannot call (the code's obfuscated helper androidx.compose.foundation.layout.c_2).
@file:JvmName("c_2")
@file:JvmMultifileClass

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxSize() */
fun b(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** height(dp) */
fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** size(dp) */
fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** width(dp) */
fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
