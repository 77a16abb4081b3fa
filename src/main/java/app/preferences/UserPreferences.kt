package app.preferences

/** The stored preferences the settings read: the selected theme option, null until one is chosen. */
data class UserPreferences(val selectedOption: String?)
