package app.state

import kotlinx.coroutines.Deferred

/** What the splash waits on at start-up. */
class SplashSource(@JvmField val flow: Deferred<*>)
