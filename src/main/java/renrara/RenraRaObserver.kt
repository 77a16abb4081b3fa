package renrara

import android.widget.Toast
import app.ads.BannerAdLoader
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment

/** Kind 0: the loadAds state shows the banner in the screen's ad frame, or clears it. Kind 1: shows a message. */
class RenraRaObserver(private val fragment: RenraRaFragment, private val kind: Int) : (Any?) -> Unit {
    private val bannerLoader by lazy { BannerAdLoader(fragment.requireActivity(), fragment.binding.adViewContainer) }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is Boolean) bannerLoader.loadBanner(!value)
            else -> if (value != null) Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
