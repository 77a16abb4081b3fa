/*
 * Reads the IMEI of SIM slot 0 or 1 through one private helper, choosing the API by the running
 * Android version.
 */
package telephony;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

/** IMEI of each SIM slot; null when the system refuses it or the slot has none. */
@SuppressLint({"MissingPermission", "HardwareIds"})
public final class TelephonyUtils {
    private TelephonyUtils() {
    }

    public static String getImei(TelephonyManager telephonyManager) {
        return imei(telephonyManager, 0);
    }

    public static String getImeiSlot2(TelephonyManager telephonyManager) {
        return imei(telephonyManager, 1);
    }

    private static String imei(TelephonyManager telephonyManager, int slot) {
        try {
            // From API 26 getImei(slot) is used; earlier releases only offer getDeviceId(slot).
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei(slot) : telephonyManager.getDeviceId(slot);
        } catch (SecurityException e) {
            // Only a SecurityException becomes null; other exceptions still propagate.
            return null;
        }
    }
}
