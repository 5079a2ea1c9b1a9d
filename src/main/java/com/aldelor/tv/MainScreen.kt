/*
 * Builds the main screen's Compose tree. MainScreen creates the screen-wide states and hands them
 * on, MainNavHost gives the navigator its single route, and MainRoute reads the activity's
 * ChannelViewModel flows and wires callbacks into MainScreenBody. Data flows down as collected
 * StateFlow values. User actions come back up through lambdas that write the view model's state or
 * launch FilterChannels on its scope. MainRoute must run inside MainActivity, whose onCreate
 * builds the view model before the content is set.
 */
package com.aldelor.tv

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.channels.ChannelViewModel
import app.channels.FilterChannels
import app.config.SearchEmptyContent
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Channel
import com.aldelor.tv.model.ChannelSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The navigator's one route: the main screen. */
const val MAIN_ROUTE = "main"

/** MainActivity's content. */
@JvmField
val mainContent: @Composable () -> Unit = { MainScreen() }

/**
 * The main screen's frame: the sheet state, scope and navigator of the screen, handed with the
 * activity and its configuration to the app's frame (SearchEmptyContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen() {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and, with skipHiddenState false, can be hidden again after it opens.
    val screenState = rememberBottomSheetScaffoldState(rememberStandardBottomSheetState(SheetValue.Hidden, skipHiddenState = false))
    val navigator = rememberNavController()
    // The scope, sheet state and navigator are remembered, so recompositions hand the same
    // instances on.
    SearchEmptyContent(context, navigator, scope, configuration, screenState).invoke(currentComposer, 0)
}

/** The navigator's graph: its one route, the main screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainNavHost(context: Context, navigator: NavHostController, scope: CoroutineScope, configuration: Configuration, screenState: BottomSheetScaffoldState) {
    // Both the start destination and the single route use MAIN_ROUTE, so the two always name the
    // same route.
    NavHost(navigator, startDestination = MAIN_ROUTE) {
        composable(MAIN_ROUTE) { MainRoute(context, navigator, scope, configuration, screenState) }
    }
}

/**
 * The main route: shows what the activity's ChannelViewModel holds. Choosing a channel selects it
 * in the view model with its row's channels; a query filters the channels by title
 * (FilterChannels over every category the view model was given).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun MainRoute(context: Context, navigator: NavHostController, scope: CoroutineScope, configuration: Configuration, screenState: BottomSheetScaffoldState) {
    // Requires LocalContext to be the MainActivity itself; a wrapping context fails this cast.
    val activity = context as MainActivity
    val viewModel: ChannelViewModel = activity.viewModel
    // Read straight from the intent on every composition, not from the view model.
    val upgradeVersion = activity.intent.getBooleanExtra("upgradeVersion", false)
    // The casts give the flows their element types. collectAsState starts from each StateFlow's
    // current value, so the first frame already shows it.
    val categories by (viewModel.categories as kotlinx.coroutines.flow.StateFlow<List<CategoryChannels>>).collectAsState()
    val selectedChannel by (viewModel.selectedChannel as kotlinx.coroutines.flow.StateFlow<ChannelSelected?>).collectAsState()
    val categoryIndex by (viewModel.categoryIndex as kotlinx.coroutines.flow.StateFlow<Int>).collectAsState()
    val playList by (viewModel.playList as kotlinx.coroutines.flow.StateFlow<List<Channel>>).collectAsState()
    val loading by (viewModel.loading as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
    val error by (viewModel.error as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
    val position by (viewModel.position as kotlinx.coroutines.flow.StateFlow<Int>).collectAsState()
    // Remembered here, so it resets to false when this route leaves composition.
    var showSearchBar by remember { mutableStateOf(false) }

    // Launching on viewModelScope lets a filter outlive the recomposition that started it. The
    // query must be a String or the cast fails, and the view model's current play list goes along.
    val filter: (Any?) -> Unit = { query ->
        viewModel.viewModelScope.launch(
            block = FilterChannels(query as String, viewModel.currentPlayList, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
    // On error only the error state is composed; nothing below it, including the body's dialogs,
    // is shown.
    if (error) {
        components.errorState()
        return
    }
    // What a search shows: every category under "Todos", else the chosen one. No matching channel
    // there: no results, and no chosen category to show alone.
    val shown = if (categoryIndex == 0) categories else listOfNotNull(categories.getOrNull(categoryIndex))
    // Results fall back to the whole list, not just the shown part. With three categories and
    // categoryIndex 1, results holds all three if category 1 has a channel, else nothing. With
    // categoryIndex 5, getOrNull gives null, so shown and results are both empty.
    val results = if (shown.any { it.channels.isNotEmpty() }) categories else emptyList()
    // An empty result also sends categoryIndex 0 down. Closing the bar runs filter("") so every
    // channel returns. onCategory subtracts one only when its flag is true: row 3 gives index 2,
    // and a null flag counts as false. onPlayer selects a ChannelSelected within the current play
    // list, stores an Int as the position and ignores anything else.
    MainScreenBody(
        upgradeVersion = upgradeVersion,
        loading = loading,
        onShowSearch = { show ->
            showSearchBar = show
            if (!show) filter("")
        },
        categories = categories,
        selectedChannel = selectedChannel,
        categoryIndex = if (results.isEmpty()) 0 else categoryIndex,
        showSearchBar = showSearchBar,
        searching = showSearchBar,
        results = results,
        screenState = screenState,
        scope = scope,
        onCategory = { index, fromRow ->
            viewModel.categoryIndexState.value = if (fromRow == true) (index as Int) - 1 else index as Int
        },
        onSelect = { id, channels -> viewModel.selectChannel(ChannelSelected(id as Int), channels as List<Channel>) },
        onPlayer = { value ->
            when (value) {
                is ChannelSelected -> viewModel.selectChannel(value, playList)
                is Int -> viewModel.positionState.value = value
            }
        },
        playList = playList,
        position = position,
        onQuery = filter,
    )
}
