package app.premium

import kotlinx.coroutines.CoroutineScope

/** Suspend block that stores the data manager's ads-ready flag as `false`. */
fun LocalPremiumSource.syncCoroutine(): suspend CoroutineScope.() -> Unit = {
    val manager = dataManager
    manager.updateStatus(false)
}
