/*
 * Applies one stage, chosen by kind, to the upstream flow each time it is collected.
 */
package app.splash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/** A stage on the splash's category flow: kind 3 lets only non-empty lists through, kind 4 takes the first. */
class FlowStage(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind but 3 takes the first value and stops. A null or non-list value fails kind 3's
        // cast.
        if (kind == 3) upstream.filter { (it as List<*>).isNotEmpty() }.collect(collector)
        else upstream.take(1).collect(collector)
    }
}
