package app.sessions

import android.util.Log
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.IOException

/** Migrate shared preferences into the preferences data store, skipping keys it already holds.  */
private suspend fun migrateSessionPrefs(
    input: SharedPreferencesView, prefs: Preferences
): Preferences {
    // Names of keys the data store already holds; these are never overwritten.
    val prefKeys = prefs.asMap().keys.map { it.name }
    // A null keySet means every shared-preferences key is migrated.
    val dataStorePrefs = input.prefs.all
        .filter { (key, _) -> input.keySet?.contains(key) ?: true }
        .mapValues { (_, value) ->
            if (value is Set<*>) {
                // toSet gives a new set separate from the one SharedPreferences returned.
                value.toSet()
            } else {
                value
            }
        }
    // Only migrate if the preference keys don't already exist
    val filteredDataStorePrefs =
        dataStorePrefs.filter { (key, _) -> !prefKeys.contains(key) }
    // Starts unfrozen so entries can be added; the result is rebuilt frozen.
    val mutablePrefs = MutablePreferences(LinkedHashMap(prefs.asMap()), false)
    for ((key, value) in filteredDataStorePrefs) {
        // Values of any other type are skipped without error.
        when (value) {
            is Boolean -> mutablePrefs[booleanPreferencesKey(key)] = value
            is Float -> mutablePrefs[floatPreferencesKey(key)] = value
            is Int -> mutablePrefs[intPreferencesKey(key)] = value
            is Long -> mutablePrefs[longPreferencesKey(key)] = value
            is String -> mutablePrefs[stringPreferencesKey(key)] = value
            is Set<*> -> {
                // Shared-preferences string sets hold only strings, so the cast holds for them.
                @Suppress("UNCHECKED_CAST")
                mutablePrefs[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
    }
    // Commit to Preferences Datastore
    return MutablePreferences(LinkedHashMap(mutablePrefs.asMap()), true)
}

/** Collects the flow passed as [value] into this collector. */
private suspend fun <T> FlowCollector<T>.collectFlowValue(value: Any?) {
    // Throws ClassCastException if value is not a Flow; the element type is not checked.
    @Suppress("UNCHECKED_CAST")
    (value as Flow<T>).collect(this)
}

/** Emits empty preferences when reading failed with an [IOException]; rethrows anything else. */
private suspend fun FlowCollector<Preferences>.recoverFromReadError(error: Throwable) {
    // Only IOException is recovered; other errors propagate to the collector.
    if (error !is IOException) {
        throw error
    }
    Timber.e("Failed to read preferences")
    // Frozen empty preferences let readers continue with no keys instead of failing.
    emit(MutablePreferences(startFrozen = true))
}

/** Logs a failed read of the stored session data and emits empty preferences. */
private suspend fun FlowCollector<Preferences>.recoverFromSessionReadError(error: Throwable) {
    // Unlike the IOException-only recovery, this recovers from every error and logs it with its
    // throwable.
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(MutablePreferences(startFrozen = true))
}
