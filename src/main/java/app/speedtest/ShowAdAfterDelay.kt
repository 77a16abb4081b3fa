package app.speedtest

import com.synorio.lte4g.ui.speedtest.SpeedTestFragment
import kotlinx.coroutines.delay

suspend fun showAdAfterDelay(fragment: SpeedTestFragment) {
    delay(500)
    fragment.firstLazy.value.showAd(fragment.adManager.premiumSource()) {
        // The callback may run once the fragment is detached.
        if (!fragment.isDetached)
            fragment.handleAdRequest()
    }
}
