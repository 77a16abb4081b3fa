/*
 * Collects the theme flow until cancelled. Each theme index shows its entry from items as the
 * summary and is then applied.
 */
package settings

import com.synorio.lte4g.ui.settings.SettingsActivity

class SettingsStateCollector(private val activity: SettingsActivity, private val items: Array<String>) {
    suspend fun run() {
        activity.getViewModel().themedActivityDelegate.getThemeFlow().collect(SettingsItemCollector(0, activity, items))
    }
}
