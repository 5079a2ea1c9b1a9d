package n

import androidx.compose.animation.core.Animation
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class b_2(private val channelController: d_2, private val cacheKey: Any?, private val tabIndex: Animation<Any?, *>, private val timeout: Long, private val block: (Any?) -> Any?) {

    suspend operator fun invoke(): k_2 {
        try {
            val holder: n_2 = channelController.c
            // The cast throws if the looked-up value is not an r_2.
            holder.D = channelController.a.a.invoke(cacheKey) as r_2;
            channelController.e.value = tabIndex.targetValue;
            channelController.d.value = true;
            val current: n_2 = channelController.c
            val state: Any? = current.value
            val ref: r_2 = copyVector(current.D)
            val list: Long = current.E
            // The copy carries Long.MIN_VALUE instead of current.E.
            val response = n_2(current.B, state, ref, list, Long.MIN_VALUE, current.G)
            val cat = Ref.BooleanRef()
            animate(response, tabIndex, timeout, a_2(channelController, response, block, cat, 0))
            // acc is 2 when cat.element is false, 1 when it is true.
            val acc: Int = if (!cat.element) { 2 } else { 1 }
            // The same reset runs on success and on cancellation, so d always ends false.
            channelController.c.D.d()
            channelController.c.E = Long.MIN_VALUE
            channelController.d.value = false;
            return k_2(response, acc);
        } catch (e: CancellationException) {
            channelController.c.D.d();
            channelController.c.E = Long.MIN_VALUE
            channelController.d.value = false;
            throw e
        }
    }
}
