package app.config

import e0.a3_2
import e0.g1_2

class ScrollToIndexCoroutine(private val enabled: Boolean, private val configState: g1_2, private val index: Int, private val scroller: s.b0_2) {

    suspend operator fun invoke() {
        if (!enabled) return
        // Throws ClassCastException if configState is not an a3_2.
        val value = (configState as a3_2).g()
        // Skips the scroll when the value already equals index, so repeated runs cause no
        // movement.
        if (value != index) {
            val scrollState = scroller.b
            m.d_2.x(scrollState.a, t.g_2(index, 1, scrollState, null));
        }
    }
}
