package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class g_2(private val channelApi: Channel<Any?>, private val channelController: Animatable<Any?, AnimationVector>, private val tabIndex: State<Any?>, private val block: State<Any?>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = channelApi.iterator()
        while (iterator.hasNext()) {

            val next = iterator.next()
            // A failed result counts as no value, so next is used.
            var latest: Any? = channelApi.tryReceive().getOrNull()
            val tabIndex = latest ?: next
            val block = f_2(tabIndex, channelController, this.tabIndex, this.block)
            // Launches one coroutine per received item; each f_2 checks the key again before
            // acting.
            scope.launch { block() }
        }
    }
}
