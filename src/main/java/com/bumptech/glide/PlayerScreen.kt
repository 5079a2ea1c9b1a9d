@file:JvmName("c_2")
@file:JvmMultifileClass

package com.bumptech.glide

import android.content.res.Configuration
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.aldelor.tv.model.Channel
import com.aldelor.tv.model.ChannelSelected
import kotlinx.coroutines.CoroutineScope

/** The player of the main screen: plays the selected channel of [channels]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun p(
    screenState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    configuration: Configuration,
    selectedChannel: ChannelSelected,
    channels: List<Channel>,
    selectedIndex: Int,
    onChannelSelected: (Any?) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
}
