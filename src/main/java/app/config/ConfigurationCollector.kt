package app.config

import android.content.res.Configuration

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ConfigurationCollector(private val functionHolder: CoroutineScope, private val holder: BottomSheetScaffoldState, private val configuration: Configuration) {

    suspend operator fun invoke(property: PointerInputScope) {
        // Each call hands detectTapGestures a new ConfigCollectorStep built from this instance's fields.
        property.detectTapGestures(onTap = ConfigCollectorStep(functionHolder, holder, configuration, 0))
    }


}

/** The tap step: each tap launches OrientationSync in the scope, which shows or hides the sheet in landscape. */
@OptIn(ExperimentalMaterial3Api::class)
class ConfigCollectorStep(private val scope: CoroutineScope, private val holder: BottomSheetScaffoldState, private val configuration: Configuration, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        scope.launch { OrientationSync(holder, configuration)() }
    }
}
