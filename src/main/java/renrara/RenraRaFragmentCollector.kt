package renrara

import app.diagnostics.NetworkType
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tag 0 follows the chosen source (keeps the Wi-Fi/SIM toggle on it); tag 1 takes each dBm
 * reading through RenraRaMeterUpdater and then turns the needle from the old level to the new one.
 */
class RenraRaFragmentCollector(private val fragment: RenraRaFragment, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (tag == 0) {
            fragment.binding.toggleGroup.check(if (value == NetworkType.WIFI) R.id.wifi_button else R.id.sim_button)
            return
        }
        val model = fragment.getViewModel()
        RenraRaMeterUpdater(model, value as Int).run()
        val (from, to) = model.meterScale.value ?: return
        // The meter spans 240 units over 240 degrees, centred on the needle's upright position.
        val needle = fragment.binding.barImage
        needle.rotation = from - 120f
        needle.animate().rotation(to - 120f).setDuration(300L).start()
    }
}
