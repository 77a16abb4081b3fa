package settings

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import app.preferences.UserPreferences
import com.synorio.lte4g.ui.settings.SettingsActivity
import app.util.ScreenUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// kind 0: shows the selected item, kind 1: maps stored preferences, otherwise: lazy start of sharing
class SettingsItemCollector(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A missing preference key gives a null selected option rather than an error.
            1 -> (first as FlowCollector<Any?>).emit(UserPreferences((value as Preferences)[PreferenceKeys.SELECTED_OPTION] as String?))
            0 -> {
                val index = (value as Number).toInt()
                val binding = (first as SettingsActivity).binding
                // The index must lie within items; any other value throws before applyTheme runs.
                binding.darkThemeSummary.text = (second as Array<*>)[index] as String
                ScreenUtils.applyTheme(index)
            }
            else -> {
                // Sends START once, as soon as the first subscriber appears
                val started = first as Ref.BooleanRef
                // The flag lives in a shared Ref, so later positive counts or a drop to zero never
                // send START again.
                if ((value as Number).toInt() > 0 && !started.element) {
                    started.element = true
                    (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
                }
            }
        }
    }
}
