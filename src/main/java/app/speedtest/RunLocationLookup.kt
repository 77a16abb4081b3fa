/*
 * Runs the server search for one resolver on the IO dispatcher, suspending until it ends.
 */
package app.speedtest

import app.speedtest.network.ServerResolver
import app.speedtest.network.ServerSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runLocationLookup(serverResolver: ServerResolver) {
    withContext(Dispatchers.IO) {
        ServerSearch(serverResolver).search()
    }
}
