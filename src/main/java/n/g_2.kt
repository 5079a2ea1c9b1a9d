package n

import e0.n3_2

import kotlinx.coroutines.CoroutineScope

class g_2(private val channelApi: gb.g_2, private val channelController: d_2, private val tabIndex: n3_2, private val block: n3_2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = channelApi.iterator()
        while (iterator.b()) {

            val next = iterator.c()
            var latest: Any? = channelApi.e()
            // A gb.i_2 result counts as no value, so next is used.
            if (latest is gb.i_2) {
                latest = null
            }
            val tabIndex = latest ?: next
            val block = f_2(tabIndex, channelController, this.tabIndex, this.block)
            // Launches one coroutine per received item; each f_2 checks the key again before
            // acting.
            l8.t0_2.x0(scope, null, 0, { block() }, 3)
        }
    }
}
