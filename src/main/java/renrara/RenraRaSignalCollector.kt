/*
 * Collects the view model's signal flow until cancelled, passing each value to
 * RenraRaFragmentCollector built with 1.
 */
package renrara

import com.synorio.lte4g.ui.signalstrength.RenraRaFragment

class RenraRaSignalCollector(private val fragment: RenraRaFragment) {
    suspend fun run() {
        val vm = fragment.getViewModel()
        vm.signalFlow.collect(RenraRaFragmentCollector(fragment, 1))
    }
}
