/*
 * Draws two pieces of the main screen. The first is the horizontal category row, whose chosen
 * entry lives in a local state that a side effect keeps in step with the caller's index. The
 * second is the full-screen help dialog, made of four link buttons. Both read the orientation to
 * set padding or text size.
 */
package com.aldelor.tv

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.config.ChannelGroupItem
import app.config.ClearSearchIcon
import app.config.HelpOptionsContent
import app.config.OpenLinkAction
import app.config.SearchLaunchAction
import com.aldelor.tv.model.CategoryChannels
import units.TextScale

/**
 * The category entries ("Todos" and each tag) in a row. Choosing one marks it and hands its index
 * to onSelect; while disabled the row is dimmed and choices go nowhere. When the selected index
 * changes from outside, the row scrolls to it.
 */
@Composable
fun CategoryRow(configuration: Configuration, categories: List<CategoryChannels>, selectedIndex: Int, onSelect: (Int) -> Unit, enabled: Boolean = true) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Remembered without a key, so a new selectedIndex doesn't reset it by itself;
    // SearchLaunchAction gets both values on every composition.
    val chosen = remember { mutableIntStateOf(selectedIndex) }
    // SideEffect runs after every successful composition, so the action sees each new
    // selectedIndex and the current enabled flag.
    SideEffect(SearchLaunchAction(scope, enabled, chosen, selectedIndex, listState) as () -> Unit)
    // Landscape adds 24 dp at each side, the same inset as TopBar.
    val horizontal = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 24.dp else 0.dp
    // A disabled row swaps onSelect for a lambda that ignores the index.
    val entry = ChannelGroupItem(categories, chosen.intValue, chosen, if (enabled) onSelect else { _: Int -> }, 0)
    @Suppress("UNCHECKED_CAST")
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontal, vertical = 4.dp).alpha(if (enabled) 1f else 0.5f),
        state = listState,
    ) {
        // One item per category, each drawn by the same ChannelGroupItem with its own index.
        items(
            categories.size,
            itemContent = { index -> entry.invoke(this, index, currentComposer, 0) },
        )
    }
}

/**
 * The help: four buttons (help section, agent, privacy policy, terms of use), each opening its own
 * address, over the whole screen; the clear icon closes it.
 */
@Composable
fun HelpDialog(onClose: () -> Unit) {
    val configuration = LocalConfiguration.current
    val uriHandler = LocalUriHandler.current
    // Remembered without a key, so the orientation at first composition fixes the size: 18 sp in
    // landscape, 14 sp otherwise.
    val textScale = remember {
        mutableStateOf(TextScale(units.sp(if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 18 else 14)))
    }
    // Turning off the platform width lets fillMaxSize below cover the whole screen instead of the
    // default dialog width.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        @Suppress("UNCHECKED_CAST")
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                (ClearSearchIcon(0, 0, onClose) as @Composable () -> Unit)()
            }
            // The same index goes to the link and to the label, keeping each address with its
            // text. The upgrade dialog's confirm button uses index 4, outside this range.
            for (index in 0..3) {
                TextButton(
                    onClick = OpenLinkAction(uriHandler, index) as () -> Unit,
                    content = HelpOptionsContent(textScale, index) as @Composable RowScope.() -> Unit,
                )
            }
        }
    }
}
