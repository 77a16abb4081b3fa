/*
 * Waits 500 ms, then asks the fragment's interstitial controller to show an ad, passing whether
 * the ad manager allows one. The callback handles the ad request only if the fragment is not
 * detached.
 */
package app.speedtest

import com.synorio.lte4g.ui.speedtest.SpeedTestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun showAdAfterDelay(fragment: SpeedTestFragment) {
    delay(500)
    fragment.interstitialAdController.value.showAd(fragment.adManager.canShowAd()) {
        if (!fragment.isDetached)
            fragment.handleAdRequest()
    }
}

/** The delayed interstitial as the block that the fragment launches. */
class ShowAdAfterDelay(private val fragment: SpeedTestFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showAdAfterDelay(fragment)
}
