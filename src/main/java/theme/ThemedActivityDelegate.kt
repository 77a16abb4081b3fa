package theme

import kotlinx.coroutines.flow.StateFlow

/**
 * The app theme the view models share (each passes these calls to the one implementation,
 * app.data.repo.DefaultRepository). A theme is its index in R.array.dialog_dark_theme.
 */
interface ThemedActivityDelegate {
    /** The saved theme, for [updateForTheme] before an activity's layout is inflated. */
    fun getThemeIndex(): Int

    /** Saves [theme]; [getThemeFlow] then emits it. */
    suspend fun applyTheme(theme: Int)

    /** The saved theme, as it changes. */
    fun getThemeFlow(): StateFlow<Int>
}
