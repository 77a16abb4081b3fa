package startup

import com.synorio.lte4g.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by MainActivity's initializeMobileAdsSdk once MobileAds.initialize is called: it marks
 * ads as started in the premium source (refresh), which turns the combined "load ads" state on.
 */
class MobileAdsInitCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.refresh()
    }
}
