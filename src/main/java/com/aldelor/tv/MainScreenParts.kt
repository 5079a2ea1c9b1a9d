/*
 * Holds the main screen's body and its small pieces. MainScreenBody owns the states that belong to
 * the screen itself. It builds one SearchScreen from them and from the values MainRoute sends
 * down, then runs it inside a black full-screen box. The category entry, loading indicator, search
 * bar and top bar are plain composables that take their values and callbacks as parameters.
 */
package com.aldelor.tv

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.config.ChannelScreenComposables
import app.config.ClearSearchIcon
import app.config.MiscComposables
import app.config.RefreshDataCoroutine
import app.config.SearchScreen
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Category
import com.aldelor.tv.model.Channel
import com.aldelor.tv.model.ChannelSelected
import kotlinx.coroutines.CoroutineScope
import theme.AppFonts

/**
 * The main screen's body: keeps its own states (the upgrade dialog, the help, the query, the
 * player's loading flag) and lays the screen out through app.config.SearchScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenBody(
    upgradeVersion: Boolean,
    loading: Boolean,
    onShowSearch: (Boolean) -> Unit,
    categories: List<CategoryChannels>,
    selectedChannel: ChannelSelected?,
    categoryIndex: Int,
    showSearchBar: Boolean,
    searching: Boolean,
    results: List<CategoryChannels>,
    screenState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    onCategory: (Any?, Any?) -> Unit,
    onSelect: (Any?, Any?) -> Unit,
    onPlayer: (Any?) -> Unit,
    playList: List<Channel>,
    position: Int,
    onQuery: (Any?) -> Unit,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // These four states are remembered without keys: upgradeVersion sets only the dialog's first
    // value, and all four reset when the body leaves composition.
    val showDialog = remember { mutableStateOf(upgradeVersion) }
    val helpOpen = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val playerLoading = remember { mutableStateOf(false) }
    // The player's box: a band on top in portrait, most of the screen in landscape.
    val playerModifier = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        // A fixed height in portrait, whatever the screen size.
        Modifier.fillMaxWidth().height(200.dp)
    } else {
        // Half the screen height by integer division: 720 dp gives 360 dp, and 721 dp gives 360 dp
        // too.
        Modifier.fillMaxWidth().height((configuration.screenHeightDp / 2).dp)
    }
    // The arguments are positional, so their order must match SearchScreen's constructor exactly.
    // The MutableState objects are shared, so SearchScreen's writes reach this body's states.
    val screen = SearchScreen(
        showDialog, loading, showSearchBar, configuration, onShowSearch, 0, helpOpen, query, onQuery, 0,
        playerModifier, categories, categoryIndex, onCategory, searching, selectedChannel, results, playList,
        screenState, scope, position, onPlayer, playerLoading, onSelect, context,
    )
    // The black box keeps the background black even where SearchScreen draws nothing.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        screen.invoke(currentComposer, 3)
    }
}

/** A category entry: its tags as a label, filled in when selected. */
@Composable
fun CategoryEntry(category: Category, selected: Boolean, onClick: () -> Unit) {
    // Modifier order matters here. The end padding sits outside the pill as the gap between
    // entries, and the 50 percent corners make the background a pill. The inner padding lies
    // inside the clickable area, so taps on the pill's margin count.
    Text(
        text = category.tags,
        modifier = Modifier
            .padding(end = 8.dp)
            .background(if (selected) Color.White else Color.DarkGray, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) Color.Black else Color.White,
        fontFamily = AppFonts.family,
        fontWeight = if (selected) AppFonts.titleWeight else AppFonts.labelWeight,
    )
}

/** The loading content: a progress indicator in the middle of the width. */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // Centred horizontally in a full-width box with 16 dp padding; its height is the
        // indicator's own.
        CircularProgressIndicator(color = Color.White)
    }
}

/** The search bar: the query field with the clear icon, focused when it opens. */
@Composable
fun SearchBar(query: String, onValueChange: (String) -> Unit, onClear: () -> Unit) {
    // Remembered so the requester attached by the modifier stays the same object across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    @Suppress("UNCHECKED_CAST")
    TextField(
        value = query,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        singleLine = true,
        placeholder = MiscComposables.contentLambda as @Composable () -> Unit,
        trailingIcon = ClearSearchIcon(0, 0, onClear) as @Composable () -> Unit,
    )
    // Keyed on the remembered requester, so the effect runs once when the bar enters composition,
    // not on each keystroke. It runs after composition, when the modifier is already attached.
    LaunchedEffect(focusRequester, RefreshDataCoroutine(focusRequester, null) as suspend CoroutineScope.() -> Unit)
}

/** The top bar: the search button (opens the search bar) and the help button. */
@Composable
fun TopBar(configuration: Configuration, onSearch: () -> Unit, onHelp: () -> Unit) {
    // The same 24 dp landscape inset as CategoryRow, so the bar lines up with the category row.
    val horizontal = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 24.dp else 0.dp
    @Suppress("UNCHECKED_CAST")
    Row(Modifier.fillMaxWidth().padding(horizontal = horizontal), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onSearch, content = ChannelScreenComposables.primaryLambda as @Composable () -> Unit)
        IconButton(onClick = onHelp, content = ChannelScreenComposables.secondaryLambda as @Composable () -> Unit)
    }
}
