package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for the stdlib's CoroutineContext.plus, building app.coroutines.CombinedContext (element,
 * left): other's elements replace those with the same key, and an interceptor is kept last.
 */
fun contextPlus(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
    if (other === EmptyCoroutineContext) context else
        other.fold(context) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
                    else CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
