package app.speedtest

import app.sync.InterstitialAdController
import com.synorio.lte4g.ui.speedtest.SpeedTestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun showAdAfterDelay(fragment: SpeedTestFragment) {
    delay(500)
    (fragment.firstLazy.value as InterstitialAdController).showAd(fragment.adManager.canShowAd()) {
        // The callback may run once the fragment is detached.
        if (!fragment.isDetached)
            SpeedTestAdLambda(fragment, 2).invoke()
    }
}

/** The delayed interstitial as the block that the fragment launches. */
class ShowAdAfterDelay(private val fragment: SpeedTestFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showAdAfterDelay(fragment)
}
