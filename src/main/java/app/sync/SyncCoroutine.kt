package app.sync

import app.coroutines.CoroutineScope
import app.data.FlagUpdate
import app.storage.writeStore

/** Suspend block that hands the data manager's store and a [FlagUpdate] of `false` to [writeStore]. */
fun PremiumViewModel.syncCoroutine(): suspend CoroutineScope.() -> Unit = {
    val manager = dataManager
    writeStore(manager.storeFor(manager.source), FlagUpdate(false, null))
}
