/*
 * Writes the meter's source into the view model's networkType whenever a button of the Wi-Fi/SIM
 * group becomes checked.
 */
package renrara

import app.diagnostics.NetworkType
import com.google.android.material.button.MaterialButtonToggleGroup
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment

/** The Wi-Fi/SIM toggle: the checked button picks the meter's source. */
class RenraRaToggleListener(private val fragment: RenraRaFragment) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Unchecked buttons are reported too; only the newly checked one picks the source.
        if (!isChecked) return
        fragment.getViewModel().networkType.value = if (checkedId == R.id.wifi_button) NetworkType.WIFI else NetworkType.SIM
    }
}
