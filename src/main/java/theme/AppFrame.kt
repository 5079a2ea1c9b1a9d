/*
 * Wraps content in a MaterialTheme with the default dark colour scheme, inside a Box.
 */
package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's frame: its dark theme around a box (modifier, alignment) that holds the content. */
@Composable
fun AppFrame(content: @Composable () -> Unit, modifier: Modifier = Modifier, contentAlignment: Alignment? = Alignment.TopStart) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        // A null alignment, which Java callers can pass, falls back to TopStart, the same as the
        // default.
        Box(modifier, contentAlignment = contentAlignment ?: Alignment.TopStart) {
            content()
        }
    }
}
