package app.speedtest

import app.speedtest2.ServerResolver
import app.speedtest2.ServerSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runLocationLookup(serverResolver: ServerResolver) {
    // ServerSearch is constructed on the IO dispatcher.
    withContext(Dispatchers.IO) {
        ServerSearch(serverResolver).search()
    }
}
