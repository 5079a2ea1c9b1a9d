package app.channels

import com.aldelor.tv.model.Channel
import kotlinx.coroutines.delay

suspend fun channelRefreshJob(owner: ChannelViewModel, channels: List<Channel>) {

    // Waits 100 ms before publishing the channels to playListState.
    delay(100)

    owner.playListState.value = channels
}
