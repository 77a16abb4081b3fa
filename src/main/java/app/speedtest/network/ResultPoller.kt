/*
 * Emits the upload state every 100 ms until the test clears its active flag.
 */
package app.speedtest.network

import app.diagnostics.PingOutcome
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ResultPoller(vm: UploadTestState): Flow<PingOutcome> = flow {
    while (vm.active) {
        emit(vm.state)
        delay(100)
    }
}
