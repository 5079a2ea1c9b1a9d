/*
 * Holds two fixed composable lambdas with Spanish text, created once and shared by every
 * composition of the dialog.
 */
package app.config

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The upgrade dialog's title and text, as SearchScreen hands them to the AlertDialog. */
object SearchScreenSingletons {
    @JvmField
    val dialogTitle: @Composable () -> Unit = { Text("Nueva versión disponible") }

    @JvmField
    val dialogText: @Composable () -> Unit = { Text("Hay una nueva versión de la aplicación. Actualízala para seguir viendo los canales.") }
}
