// Java hand-on for material3's Text (Color, TextUnit and TextAlign parameters). The parameters and
// their defaults are Text's; colours and sizes come as the packed longs Java holds, the alignment as
// app.text.TextAlignValue and the FontStyle (a value class) boxed.
@file:JvmName("TextComposables")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = units.UNSPECIFIED,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = units.UNSPECIFIED,
    textDecoration: TextDecoration? = null,
    textAlign: app.text.TextAlignValue? = null,
    lineHeight: Long = units.UNSPECIFIED,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    // A null modifier or style falls back to Modifier or LocalTextStyle.current, and a null
    // onTextLayout to a no-op; overflow 2 gives Ellipsis, 3 Visible and any other number Clip.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = units.toTextUnit(fontSize),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = units.toTextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign?.toTextAlign(),
        lineHeight = units.toTextUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
