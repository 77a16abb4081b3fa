package app.speedtest.network

import kotlinx.coroutines.delay

class ServerResolver {
    var result: SpeedTestHostsDetails? = null
    var done: Boolean = false

    suspend fun resolve(): SpeedTestHostsDetails? {
        var i = 100

        // Polls every 100 ms, at most 100 times, until a result appears or the search is done
        while (!done && i-- > 0) {
            delay(100)
            // Returns as soon as a result is set; a null result polls again.
            return result ?: continue
        }
        // The search may have set its result just before it was done
        return result
    }
}
