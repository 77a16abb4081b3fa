package uicommon

import com.synorio.lte4g.ui.MainActivityViewModel
import event.ClickEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivityViewModel's start-up block, launched in its scope: counts the app's starts and, on
 * the third, asks MainActivity for the rate request.
 */
class StartCountBlock(
    private val viewModel: MainActivityViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.dataManager.countStart() == 3) viewModel.rateRequestEvent.value = ClickEvent(Unit)
    }
}
