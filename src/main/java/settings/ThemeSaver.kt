/*
 * Applies the chosen theme index through the view model's themed activity delegate.
 */
package settings

import com.synorio.lte4g.ui.settings.SettingsViewModel

class ThemeSaver(private val model: SettingsViewModel, private val index: Int) {
    suspend fun run() {
        model.themedActivityDelegate.applyTheme(index)
    }
}
