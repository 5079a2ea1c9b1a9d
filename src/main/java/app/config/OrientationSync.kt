/*
 * Toggles the scaffold's bottom sheet on invoke, in landscape only: a hidden sheet expands and a
 * visible one hides, while other orientations do nothing.
 */
package app.config

import android.content.res.Configuration

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class OrientationSync(private val configHolder: BottomSheetScaffoldState, private val configuration: Configuration) {

    suspend operator fun invoke() {
        val configGate = configHolder.bottomSheetState
        // Read from the Configuration given at construction, so a later rotation is not seen by
        // this instance.
        val orientation = configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!configGate.isVisible) {
                configGate.expand()
            } else {
                configGate.hide()
            }
        }
    }
}
