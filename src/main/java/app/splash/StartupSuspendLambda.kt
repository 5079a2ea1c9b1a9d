/*
 * Suspends on splashSource.flow.await(). StartupSuspendLambda wraps that call as a suspend lambda
 * that takes a CoroutineScope.
 */
package app.splash

import app.state.SplashSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The awaited result is dropped, so callers only wait for it.
 */
suspend fun startupSuspendLambda(splashSource: SplashSource) {
    splashSource.flow.await()
}

/** The start-up coroutine: runs [startupSuspendLambda]. */
class StartupSuspendLambda(private val splashSource: SplashSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupSuspendLambda(splashSource)
}
