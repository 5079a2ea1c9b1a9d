/*
 * Robolectric tests of the player screen composed in a bare ComponentActivity, plus one run
 * through MainActivity. start() composes the screen with state-backed selection and visibility,
 * idles Compose and finds the player in the view tree. The onChannelSelected callback records the
 * channel index and the playback state at that moment in finished. The tests drive pause, stop,
 * errors and removal, then check the player's flags and what was reported.
 */
package app.config

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import com.aldelor.tv.ComposeScreen
import com.aldelor.tv.MainActivity
import com.aldelor.tv.model.Categories
import com.aldelor.tv.model.Category
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Channel
import com.aldelor.tv.model.ChannelSelected
import cues.CueSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playback.PlayerFailure
import playback.PlayerImpl
import playback.PlayerView
import shared.ImmutableItems

/** The main screen's player (com.aldelor.tv.PlayerScreen) with its real task, listener, lifecycle handler and release effect. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    /**
     * The channels have ids 10, 20 and 30 and urls tv/1 to tv/3, so the default selection 20 is
     * the second channel.
     */
    private val channels = (1..3).map { Channel(it * 10, "C$it", "http://tv/$it.m3u8", "", Category("T"), it, "http://backup/$it") }
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup() }
    /**
     * Snapshot state, so assigning selected or shown recomposes the content that start() set.
     */
    private var selected by mutableStateOf(ChannelSelected(20))
    private var shown by mutableStateOf(true)
    private val finished = mutableListOf<String>()
    private lateinit var player: PlayerImpl

    private fun start(): PlayerImpl {
        activity.get().setContent {
            if (shown) {
                com.aldelor.tv.PlayerScreen(rememberBottomSheetScaffoldState(), rememberCoroutineScope(), LocalConfiguration.current,
                    selected, channels, 0, { finished += "${it.index} at state ${player.playbackState}" }, {})
            }
        }
        ComposeScreen.idle()
        // Reads the player from the view the screen created, so the tests see the same instance
        // the effects registered.
        player = find(activity.get().window.decorView)!!.player as PlayerImpl
        return player
    }

    /**
     * Depth-first search of the view tree that returns the first PlayerView, or null when there is
     * none.
     */
    private fun find(v: View): PlayerView? = v as? PlayerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun theMainScreenPlaysTheSelectedChannelAndMovesToAnother() {
        val categories = Categories(listOf(CategoryChannels(Category("Todos"), emptyList()),
            CategoryChannels(Category("N"), channels.take(2)), CategoryChannels(Category("D"), channels.drop(2))))
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("channels", categories)).setup().get()
        fun playing(url: String): PlayerImpl {
            // Polls up to 500 times with 20 ms sleeps, about ten seconds, until the view's player
            // has the given url loaded.
            repeat(500) {
                ComposeScreen.idle()
                val player = find(main.window.decorView)?.player as PlayerImpl?
                if (player?.mediaEntry?.uri?.toString() == url) return player
                Thread.sleep(20)
            }
            throw AssertionError("not playing $url")
        }
        // The first channel of the second category is selected from the start.
        assertTrue(playing("http://tv/1.m3u8").playWhenReady)
        // Selecting channel 30 through the view model should move the player to its url, tv/3.
        main.viewModel.selectChannel(ChannelSelected(30), channels)
        assertTrue(playing("http://tv/3.m3u8").playWhenReady)
    }

    @Test
    fun aPlayerThatGoesIdleIsPreparedAndPlaysAgain() {
        val player = start()
        activity.pause()
        // Pausing the activity reaches the lifecycle handler, which clears playWhenReady.
        assertFalse(player.playWhenReady)
        player.stop()
        // After stop, the screen's listener is expected to start the player again, leaving
        // playWhenReady true and the state at 2.
        assertTrue(player.playWhenReady)
        assertEquals(2, player.playbackState)
    }

    @Test
    fun anErrorStopsThePlayerAndRunsOnFinished() {
        val player = start()
        player.cueGroup = CueSet(ImmutableItems(listOf("cue")))
        player.reportError(PlayerFailure(0, Exception("source error"), 2000))
        // The error hands back channel 20 while the player reports state 1, and the player's cues
        // are cleared.
        assertEquals(listOf("20 at state 1"), finished)
        assertTrue(player.cueGroup.cues.items.isEmpty())
    }

    @Test
    fun leavingTheScreenReleasesThePlayerAndRemovesItsListener() {
        val player = start()
        // Hiding the screen removes it from composition, which runs the disposable effect's
        // release.
        shown = false
        ComposeScreen.idle()
        assertTrue(player.released)
        assertTrue(player.listeners.listeners.isEmpty())
        player.reportError(PlayerFailure(0, Exception("late"), 2000))
        // With the listener removed, a later error reports nothing.
        assertEquals(emptyList<String>(), finished)
    }
}
