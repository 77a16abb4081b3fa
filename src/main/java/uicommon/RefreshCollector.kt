package uicommon

import com.synorio.lte4g.ui.MainActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivityViewModel's start-up block, launched in its scope. Its body was not recovered from
 * the release build; it completes at once.
 */
class RefreshCollector(
    private val viewModel: MainActivityViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
