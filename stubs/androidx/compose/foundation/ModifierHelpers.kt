// Java hand-ons for foundation modifiers (Color / default parameters).
@file:JvmName("ModifierHelpers")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape

/** Modifier.background(brush, shape) for the code's own Brush (graphics.Brush), drawn through a ShaderBrush. */
fun background(brush: graphics.Brush, shape: Shape): Modifier =
    Modifier.background(object : ShaderBrush() {
        override fun createShader(size: Size): Shader = brush.createShader(geometry.SizeHolder.pack(size.width, size.height))
    }, shape)

/** background(color) */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** clickable(onClick) */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
