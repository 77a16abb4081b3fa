package renrara

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment

class RenraRaLifecycleLauncher(private val owner: Fragment, private val state: Lifecycle.State, private val fragment: RenraRaFragment) {
    suspend fun run() {
        // Tied to the view lifecycle, so collection ends when the view is destroyed even if the
        // fragment survives.
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            RenraRaSignalCollector(fragment).run()
        }
    }
}
