/*
 * Waits 100 ms, then publishes the given channels to the ChannelViewModel's playListState;
 * ChannelRefreshJob runs the same call as a suspend lambda and ignores its scope.
 */
package app.channels

import com.aldelor.tv.model.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun channelRefreshJob(owner: ChannelViewModel, channels: List<Channel>) {

    delay(100)

    owner.playListState.value = channels
}

/** The coroutine that ChannelViewModel.selectChannel launches: runs [channelRefreshJob]. */
class ChannelRefreshJob(
    private val owner: ChannelViewModel,
    private val channels: List<Channel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = channelRefreshJob(owner, channels)
}
