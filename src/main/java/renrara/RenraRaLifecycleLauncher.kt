/*
 * Runs two collectors against the fragment's view lifecycle while it is at least the given state.
 * Both are cancelled when the lifecycle drops below that state and are started again when it
 * returns.
 */
package renrara

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenraRaLifecycleLauncher(private val owner: Fragment, private val state: Lifecycle.State, continuation: Continuation<*>?, private val fragment: RenraRaFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // This runs in a child coroutine because collect suspends until it is cancelled, so
            // the signal collector below would otherwise never start.
            launch { RenraRaStateCollector(fragment).run() }
            RenraRaSignalCollector(fragment).run()
        }
    }
}
