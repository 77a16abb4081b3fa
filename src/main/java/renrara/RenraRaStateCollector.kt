/*
 * Collects the view model's network type flow until cancelled, passing each value to
 * RenraRaFragmentCollector built with 0.
 */
package renrara

import com.synorio.lte4g.ui.signalstrength.RenraRaFragment

class RenraRaStateCollector(private val fragment: RenraRaFragment) {
    suspend fun run() {
        val vm = fragment.getViewModel()
        vm.networkType.collect(RenraRaFragmentCollector(fragment, 0))
    }
}
