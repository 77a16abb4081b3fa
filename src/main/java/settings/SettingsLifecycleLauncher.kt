/*
 * Collects the theme flow while the activity is at least started. Collection is cancelled on stop
 * and restarted with the same items on each start.
 */
package settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synorio.lte4g.ui.settings.SettingsActivity

class SettingsLifecycleLauncher(private val activity: SettingsActivity, private val items: Array<String>) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingsStateCollector(activity, items).run()
        }
    }
}
