package app.data.repo

import app.data.local.LocalStore
import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import theme.THEME_SYSTEM
import theme.ThemedActivityDelegate

/** The theme the view models share, kept in [store] and followed in the app's [scope]. */
class DefaultRepository(scope: CoroutineScope, private val store: LocalStore) : Repository {
    // Read once at start, so an activity can apply the saved theme before it inflates.
    private val theme: StateFlow<Int> = store.userPreferences.map { it.themeIndex() }
        .stateIn(scope, SharingStarted.Eagerly, runBlocking { store.userPreferences.first().themeIndex() })

    override fun getThemeIndex(): Int = theme.value

    override suspend fun applyTheme(theme: Int) {
        store.saveSelectedOption(theme.toString())
    }

    override fun getThemeFlow(): StateFlow<Int> = theme

    private fun UserPreferences.themeIndex(): Int = selectedOption?.toIntOrNull() ?: THEME_SYSTEM
}
