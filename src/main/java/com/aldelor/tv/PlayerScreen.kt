/*
 * Plays the current selection in a view-based player embedded in Compose. One remembered player
 * instance is shared by the selection effect, by the lifecycle observer and event listener
 * registered in a disposable effect, and by the embedded view. Every change of selectedChannel
 * restarts the selection task. The observer and listener are registered once per lifecycle owner
 * and live until that effect is disposed.
 */
package com.aldelor.tv

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ChannelSelectTask
import app.config.ConfigurationCollector
import app.config.PlayerEventListener
import app.config.PlayerReleaseEffect
import com.aldelor.tv.model.Channel
import com.aldelor.tv.model.ChannelSelected
import kotlinx.coroutines.CoroutineScope
import playback.PlayerImpl
import playback.PlayerView
import screen.PlayerHost
import support.LifecycleHandler

/**
 * The main screen's player. Each selection runs ChannelSelectTask (system bars by orientation, then
 * the selected channel's url). PlayerEventListener keeps it playing and reports through [onLoading]
 * (buffering or ended: true, ready: false); when playback fails or ends it hands the channel back
 * through [onChannelSelected]. A tap on the player shows or hides the channel sheet in landscape
 * (ConfigurationCollector). Leaving the screen runs PlayerReleaseEffect. Nothing in the code says
 * what the player does with [selectedIndex], so it is only taken.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun PlayerScreen(
    screenState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    configuration: Configuration,
    selectedChannel: ChannelSelected,
    channels: List<Channel>,
    selectedIndex: Int,
    onChannelSelected: (ChannelSelected) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val host = PlayerHost(LocalView.current)
    // remember keeps a single player across recompositions. Without it, each recomposition would
    // build a fresh player that no effect or view is attached to.
    val player = remember { PlayerImpl() }
    // The listener below is built once per lifecycle owner, so it reads the selection through this
    // state. That way it reports the current channel rather than the one from its first
    // composition.
    val channel by rememberUpdatedState(selectedChannel)
    // Keyed on selectedChannel: a new selection cancels the running task and starts another, while
    // recomposing with an equal selection leaves it running.
    LaunchedEffect(selectedChannel, block = ChannelSelectTask(host, configuration, channels, player, selectedChannel, null) as suspend CoroutineScope.() -> Unit)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleHandler(player)
        val listener = PlayerEventListener(player, onLoading) { onChannelSelected(channel) }
        lifecycleOwner.lifecycle.addObserver(observer)
        player.addListener(listener)
        // This is the effect's dispose result, so it also runs when lifecycleOwner changes, before
        // a new observer and listener are registered for the new owner.
        PlayerReleaseEffect(lifecycleOwner, observer, player, listener)
    }
    // The factory runs once per view and attaches the remembered player, so the view and the
    // effects always drive the same instance.
    AndroidView(
        factory = { PlayerView(it).apply { this.player = player } },
        modifier = Modifier.fillMaxSize().pointerInput(Unit) { ConfigurationCollector(scope, screenState, configuration)(this) },
    )
}
