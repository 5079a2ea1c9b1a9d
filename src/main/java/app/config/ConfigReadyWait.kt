/*
 * Hides the scaffold's bottom sheet on invoke, skipping the hide call when the sheet is not
 * currently visible.
 */
package app.config

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class ConfigReadyWait(private val configHolder: BottomSheetScaffoldState) {

    suspend operator fun invoke() {
        val configGate = configHolder.bottomSheetState
        if (configGate.isVisible) {
            configGate.hide()
        }
    }
}
