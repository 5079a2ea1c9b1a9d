package app.splash

import android.util.Log
import android.widget.ImageView
import android.widget.VideoView
import androidx.lifecycle.coroutineScope
import app.channels.SearchViewModel
import com.aldelor.tv.SplashActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun splashVideoCoroutine(
    activity: SplashActivity,
    videoView: VideoView,
    delayView: ImageView,
    viewModelLazy: Lazy<SearchViewModel>
) {
    // The fallback launch runs only after an Exception; normal completion and cancellation start nothing.
    try {
        // collectLatest cancels an unfinished SplashCategoriesAction whenever a newer value
        // arrives.
        FlowStage(FlowStage(viewModelLazy.value.categories, 3), 4)
            .collectLatest(SplashCategoriesAction(activity))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message
        // Log.d needs a non-null String, so a missing message is logged as empty.
        Log.d("hola pepito", message ?: "")

        // On failure, continue with the splash sequence on the main thread
        activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main,
            block = SplashLaunchBlock(activity, delayView, videoView)
        )
    }
}
