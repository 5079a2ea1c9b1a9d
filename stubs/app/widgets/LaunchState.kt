package app.widgets

import kotlinx.coroutines.CompletableDeferred

/** Stand-in for the splash's launch state (DispatchTask kind 18): completed when startup may go on. */
class LaunchState {
    val done = CompletableDeferred<Unit>()
}
