// Stand-in for navigation-compose's NavHostController (navigation is not on the class path): a back
// stack of route names whose top is read as Compose state.
package q3

import androidx.compose.runtime.mutableStateListOf

class t_2(startDestination: String) {
    private val backStack = mutableStateListOf(startDestination)

    /** The route on top of the back stack. */
    val currentRoute: String get() = backStack.last()

    fun navigate(route: String) {
        backStack.add(route)
    }

    /** Drops the top route; false when only the start destination is left. */
    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }
}
