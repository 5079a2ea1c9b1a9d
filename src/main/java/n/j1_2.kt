package n

import kotlinx.coroutines.CoroutineScope

class j1_2(private val controller: l1_2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Never exits normally; the loop ends only by an exception or cancellation.
        while (true) {

            var vectorStep: i1_2 = i1_2(controller, com.bumptech.glide.c_2.E0(scope.coroutineContext));
            ua.h_2.w0(vectorStep)
        }
    }
}
