/*
 * Collects the search view model's loading flow and hands each value to SplashVersionAction for
 * the activity. LaunchSplashCoroutine wraps this call as a suspend lambda that takes a
 * CoroutineScope.
 */
package app.splash

import app.channels.SearchViewModel
import com.aldelor.tv.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Reading viewModelLazy.value creates the view model on first use. collectLatest cancels the
 * action still running for an older value once a newer one arrives.
 */
suspend fun launchSplashCoroutine(viewModelLazy: Lazy<SearchViewModel>, activity: SplashActivity) {
    viewModelLazy.value.loading.collectLatest(SplashVersionAction(activity))
}

/** The coroutine that SplashActivity launches on its lifecycle scope: runs [launchSplashCoroutine]. */
class LaunchSplashCoroutine(
    private val viewModelLazy: Lazy<SearchViewModel>,
    private val activity: SplashActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchSplashCoroutine(viewModelLazy, activity)
}
