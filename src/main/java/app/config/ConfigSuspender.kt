/*
 * Hides the scaffold's bottom sheet on invoke unconditionally, without first checking whether it
 * is visible.
 */
package app.config

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class ConfigSuspender(private val configHolder: BottomSheetScaffoldState) {

    suspend operator fun invoke() {
        configHolder.bottomSheetState.hide()
    }
}
