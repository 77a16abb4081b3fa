package app.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.preferences.PreferenceKeys
import app.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's DataStore preferences (one file, shared by every instance in the process). */
class LocalStore(context: Context) {
    private val store: DataStore<Preferences> = context.applicationContext.dataStore

    /** The stored preferences the settings read. */
    val userPreferences: Flow<UserPreferences> = store.data.map { UserPreferences(it[PreferenceKeys.SELECTED_OPTION]) }

    /** Whether ads may load. */
    @JvmField
    val statusFlow: Flow<Boolean> = store.data.map { it[PreferenceKeys.ADS_READY] ?: false }

    suspend fun updateStatus(ready: Boolean) {
        store.edit { it[PreferenceKeys.ADS_READY] = ready }
    }

    suspend fun saveSelectedOption(option: String) {
        store.edit { it[PreferenceKeys.SELECTED_OPTION] = option }
    }

    /** Counts one more start of the app and returns the count. */
    suspend fun countStart(): Int {
        var starts = 0
        store.edit { starts = (it[PreferenceKeys.APP_STARTS] ?: 0) + 1; it[PreferenceKeys.APP_STARTS] = starts }
        return starts
    }

    /** Marks the help prompt as shown and returns whether it had been shown before. */
    suspend fun markHelpPromptShown(): Boolean {
        var shown = false
        store.edit { shown = it[PreferenceKeys.HELP_PROMPT_SHOWN] ?: false; it[PreferenceKeys.HELP_PROMPT_SHOWN] = true }
        return shown
    }

    companion object {
        private val Context.dataStore by preferencesDataStore(name = "lte4g_preferences")
    }
}
