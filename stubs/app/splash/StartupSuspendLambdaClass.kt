package app.splash

import app.widgets.LaunchState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the splash's startup coroutine body (DispatchTask kind 18): waits for the launch state. */
class StartupSuspendLambda(private val state: LaunchState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.done.await()
    }
}
