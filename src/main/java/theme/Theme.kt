package theme

import androidx.appcompat.app.AppCompatDelegate

/** R.array.dialog_dark_theme's order: light, dark, then the system's choice (the default). */
const val THEME_LIGHT = 0
const val THEME_DARK = 1
const val THEME_SYSTEM = 2

/** Sets the night mode for [theme], an index in R.array.dialog_dark_theme. */
fun updateForTheme(theme: Int) {
    AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            THEME_DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
