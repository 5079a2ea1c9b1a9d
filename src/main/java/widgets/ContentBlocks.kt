/*
 * Static composable lambdas created once, so every caller receives the same instance of each
 * block.
 */
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The bodies of the main screen's shared composable lambdas (ChannelScreenComposables,
 * MiscComposables): the search and help buttons' icons, the upgrade dialog's button labels and
 * the search field's placeholder.
 */
object ContentBlocks {
    /**
     * The contentDescription gives accessibility services a spoken label for these icon-only
     * buttons.
     */
    @JvmField
    val primaryBlock: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = "Buscar", tint = Color.White) }

    @JvmField
    val secondaryBlock: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = "Ayuda", tint = Color.White) }

    /**
     * The RowScope receiver matches a Material3 button's content slot, so these two blocks can be
     * passed straight to the dialog's buttons.
     */
    @JvmField
    val bodyBlock: @Composable RowScope.() -> Unit = { Text("Actualizar") }

    @JvmField
    val titleBlock: @Composable RowScope.() -> Unit = { Text("Más tarde") }

    @JvmField
    val actionBlock: @Composable () -> Unit = { Text("Buscar canal") }
}
