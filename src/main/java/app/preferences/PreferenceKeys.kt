package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of app.data.local.LocalStore. */
object PreferenceKeys {
    /** The chosen theme: its index in R.array.dialog_dark_theme, as text. */
    val SELECTED_OPTION = stringPreferencesKey("selected_option")

    /** Whether ads may load (false at start, true once the ads SDK is up). */
    val ADS_READY = booleanPreferencesKey("ads_ready")

    /** The SIM slot the info screen shows. */
    val CURRENT_SLOT = intPreferencesKey("current_slot")
}
