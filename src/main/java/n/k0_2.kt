package n

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope

class k0_2(private val value: e0.h1_2, private val controller: m0_2) {
    suspend operator fun invoke(scope: CoroutineScope) {


        var flow = ua.r_2()
        // B starts at 1.0f, so the first pass skips the side-effect branch until something sets it
        // to 0.
        flow.B = 1.0f
        while (true) {

            if (flow.B == 0.0f) {
                val sideEffectFlow = com.bumptech.glide.d_2.F1(i0_2(0, scope));
                eb.x_2.m0(sideEffectFlow, j0_2(null));
            }


            val androidCompositionLocal = a_2(value, controller, flow, scope, 1);
            // The context entry is read again on every pass.
            j_2.f(coroutineContext[ha.l_2.F])
            ua.h_2.w0(androidCompositionLocal)
        }
    }


}
