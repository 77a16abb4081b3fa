package app.util

import android.widget.TextView

/** Binding adapter for android:text with a String value. */
fun setText(view: TextView, text: String?) {
    view.text = text
}

/** Binding adapter for android:text with a string resource id; 0, a value not bound yet, clears the text. */
fun setText(view: TextView, textRes: Int) {
    view.text = if (textRes != 0) view.context.getText(textRes) else ""
}
