package app.util

import android.widget.TextView

/** Binding adapter for android:text with a String value. */
fun setText(view: TextView, text: String?) {
    view.text = text
}
