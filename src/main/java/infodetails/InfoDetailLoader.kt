package infodetails

import app.devicestate.DeviceInfoCollector
import app.devicestate.SimInfoCollector
import com.synorio.lte4g.ui.info.details.InfoDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the detail lists off the main thread: the SIM rows into simRows (Sim tab) and the phone
 * rows into phoneRows (Phone tab). Refresh runs it again.
 */
class InfoDetailLoader(private val viewModel: InfoDetailViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val simRows = withContext(Dispatchers.IO, SimInfoCollector(repository, null) as suspend CoroutineScope.() -> Any?)
        viewModel.simRows.value = simRows
        val phoneRows = withContext(Dispatchers.IO, DeviceInfoCollector(repository, null) as suspend CoroutineScope.() -> Any?)
        viewModel.phoneRows.value = phoneRows
    }
}
