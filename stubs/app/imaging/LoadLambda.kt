package app.imaging

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for Glide-Compose's request coroutine (Glide is not on the class path; the app shows
 * images with Coil): it loads nothing and completes.
 */
class LoadLambda(private val node: ImageNode, private val request: com.bumptech.glide.RequestBuilder, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
