package app.splash

import app.state.SplashSource

suspend fun startupSuspendLambda(splashSource: SplashSource) {
    // Suspends the caller until the await on splashSource.flow returns.
    splashSource.flow.await()
}
