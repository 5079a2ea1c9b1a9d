/*
 * Holds the splash screen's callbacks. One starts splashVideoCoroutine on the activity's lifecycle
 * scope when the video ends. The other three are suspend functions that open the main screen or
 * swap the video for the still image.
 */
package app.splash

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.lifecycle.lifecycleScope
import app.channels.SearchViewModel
import com.aldelor.tv.SplashActivity
import com.aldelor.tv.model.CategoryChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** When the splash video ends, waits for the categories and opens the main screen. */
class SplashCompletionListener(
    private val activity: SplashActivity,
    private val videoView: VideoView,
    private val delayView: ImageView,
    private val viewModelLazy: Lazy<SearchViewModel>
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch { splashVideoCoroutine(activity, videoView, delayView, viewModelLazy) }
    }
}

/** A failed load asks for an upgrade: the main screen opens with upgradeVersion and no channels. */
class SplashVersionAction(private val activity: SplashActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(loadFailed: Any?) {
        // Only a Boolean true opens the main screen; false, null or any other value does nothing.
        if (loadFailed == true) SplashActivity.launchMain(activity, true, emptyList())
    }
}

/** The loaded categories open the main screen. */
class SplashCategoriesAction(private val activity: SplashActivity) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(categories: Any?) {
        // The cast checks only that the value is a List; its elements are not checked.
        SplashActivity.launchMain(activity, false, categories as List<CategoryChannels>)
    }
}

/** After a failure, the splash shows its still image in place of the video. */
class SplashLaunchBlock(
    private val activity: SplashActivity,
    private val delayView: ImageView,
    private val videoView: VideoView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // GONE also takes the video out of the layout. These view writes need the main thread.
        videoView.visibility = View.GONE
        delayView.visibility = View.VISIBLE
    }
}
