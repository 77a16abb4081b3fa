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

    /** How many times the app has started (the rate request comes on the third start). */
    val APP_STARTS = intPreferencesKey("app_starts")

    /** Whether the switch screen's help prompt has been shown. */
    val HELP_PROMPT_SHOWN = booleanPreferencesKey("help_prompt_shown")
}
