/*
 * Launches a resolver's search in the given scope, then suspends on the resolver's resolve result.
 */
package app.speedtest

import app.speedtest.network.ServerResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun startLocationLookup(coroutineScope: CoroutineScope) = ServerResolver().also {
    coroutineScope.launch { runLocationLookup(it) }
}.resolve()
