package meterflow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Follows the latest source flow: emits its readings, or nothing while disconnected. */
class SignalLevelTransform(private val kind: Int, continuation: Continuation<*>?) :
    suspend (FlowCollector<Int>, Flow<Int>?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, source: Flow<Int>?) {
        if (source != null) collector.emitAll(source)
    }
}
