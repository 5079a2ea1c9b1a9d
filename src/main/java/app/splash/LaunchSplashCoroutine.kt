package app.splash

import app.viewmodel.SplashViewModel
import com.aldelor.tv.SplashActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun launchSplashCoroutine(viewModelLazy: Lazy<SplashViewModel>, activity: SplashActivity) {
    // collectLatest cancels an unfinished action when a newer version arrives.
    viewModelLazy.value.version.collectLatest(SplashVersionAction(activity))
}
