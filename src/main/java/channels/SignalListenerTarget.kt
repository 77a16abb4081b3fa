package channels

import kotlinx.coroutines.channels.ProducerScope

/** What the telephony receivers hold: the producer that their readings go to. */
open class SignalListenerTargetHolder(@JvmField val scope: ProducerScope<Int>)

/** Sends each dBm reading into the producer's channel. */
class SignalListenerTarget(scope: ProducerScope<Int>) : SignalListenerTargetHolder(scope) {
    fun update(dbm: Int) {
        scope.trySend(dbm)
    }
}
