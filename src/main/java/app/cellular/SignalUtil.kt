package app.cellular

import android.accounts.Account
import android.app.ActivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import appcontext.ContextProvider
import com.synorio.lte4g.R
import kotlin.math.min

/**
 * The device repository: the system services and the context holder that the DI fills in.
 */
class SignalUtil() {
    lateinit var telephonyManager: TelephonyManager
    lateinit var wifiManager: WifiManager
    lateinit var activityManager: ActivityManager
    lateinit var windowManager: WindowManager
    lateinit var contextProvider: ContextProvider
    
    /* Builders of libraries that this app does not include (Crashlytics report and frame, account
       request), so they stay out of the build.
    /**
     * Only 5 presets fifth; any other value leaves every slot null.
     */
    constructor(i: Int) : this() {
        if (i == 5) {
            this.fifth = a6.a_2.b
        }
    }
    
    /**
     * Slots first, third and fifth are required; second and fourth may be null. All missing names
     * go into one exception, e.g. first and third null gives "Missing required properties: type
     * frames".
     */
    fun buildCrashReport(): p0_2 {
        var str = ""
        if (this.first == null) {
            str = " type"
        }
        if (this.third == null) {
            str = str + " frames"
        }
        if (this.fifth == null) {
            str = w6_2.i(str, " overflowCount")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return p0_2(
            this.first as String,
            this.second as String?,
            this.third as List<Nothing>,
            this.fourth as o1_2?,
            this.fifth as Int?
        )
    }
    
    /**
     * Slots first, second, fourth and fifth are required; third may be null.
     */
    fun buildStackFrame(): s0_2 {
        var str = ""
        if (this.first == null) {
            str = " pc"
        }
        if (this.second == null) {
            str = str + " symbol"
        }
        if (this.fourth == null) {
            str = w6_2.i(str, " offset")
        }
        if (this.fifth == null) {
            str = w6_2.i(str, " importance")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return s0_2(
            this.first as Long?,
            this.second as String,
            this.third as String?,
            this.fourth as Long?,
            this.fifth as Int?
        )
    }
    
    fun buildAccountRequest(): l5.f_2 {
        return l5.f_2(
            this.first as Account?,
            this.second as q.c_2?,
            this.third as String?,
            this.fourth as String?,
            this.fifth as a6.a_2?
        )
    }
    
    */
    /**
     * On API 24 and above this reads dataNetworkType; older versions use networkType.
     */
    fun getNetworkType(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            telephonyManager.dataNetworkType
        } else {
            telephonyManager.networkType
        }
    }
    
    /* The fragment library's animation-cancel listener; out of the build as well.
    /**
     * Clears the animation on first and ends its pending transition in second, then calls b() on
     * third.
     */
    override fun f() {
        (this.first as View).clearAnimation()
        (this.second as ViewGroup).endViewTransition(this.first as View)
        (this.third as g_2).b()
        // Logs only when verbose logging is enabled for this tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation " + (this.fourth as g1_2?) + " has been cancelled."
            )
        }
    }
    
    */
    companion object {
        // Returns a label string, or the string resource id for unknown types.
        @JvmStatic
        fun getNetworkTypeName(networkType: Int): Any {
            return when (networkType) {
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                TelephonyManager.NETWORK_TYPE_GPRS -> "GPRS 2G"
                TelephonyManager.NETWORK_TYPE_EDGE -> "EDGE 2G"
                TelephonyManager.NETWORK_TYPE_UMTS -> "UMTS 3G"
                TelephonyManager.NETWORK_TYPE_CDMA -> "CDMA 2G"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "EVDO 3G"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "EVDO 3G"
                TelephonyManager.NETWORK_TYPE_1xRTT -> "1 2G"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "HSDPA 3G"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "HSUPA 3G"
                TelephonyManager.NETWORK_TYPE_HSPA -> "HSPA 3G"
                TelephonyManager.NETWORK_TYPE_IDEN -> "IDEN 2G"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "EVDO_B 3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "LTE 4G"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "EHRPD 3G"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "HSPAP 3G"
                TelephonyManager.NETWORK_TYPE_GSM -> "GSM 2G"
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "TD-SCDMA 3G"
                else -> R.string.unknown
            }
        }
        
        /**
         * Returns 0 when no reading is available or a reflective call fails.
         */
        @JvmStatic
        fun signalDbm(signalUtil: SignalUtil, strength: SignalStrength): Int {
            val dbm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val list = strength.cellSignalStrengths
                // An empty list yields 0; otherwise only the first cell's value is used.
                if (list.isNotEmpty()) {
                    list[0].dbm
                } else {
                    0
                }
            } else if (strength.isGsm) {
                if (signalUtil.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
                    // Hidden LTE accessors, reached through reflection
                    val lteLevel = try {
                        val lteLevelMethod = SignalStrength::class.java.getMethod("getLteLevel")
                        lteLevelMethod.invoke(strength) as Int
                    } catch (e: Throwable) {
                        0
                    }
                    // Any reflection failure counts as level 0 and falls through to the GSM path
                    // below.
                    if (lteLevel != 0) {
                        // Returns directly and skips the GSM conversion.
                        return try {
                            val lteDbmMethod = SignalStrength::class.java.getMethod("getLteDbm")
                            lteDbmMethod.invoke(strength) as Int
                        } catch (e: Throwable) {
                            0
                        }
                    }
                }
                val gsmSignalStrength = strength.gsmSignalStrength
                // 99 means the strength is not known
                val asu = if (gsmSignalStrength == 99) 0 else gsmSignalStrength
                // ASU maps to dBm as 2 * asu - 113, e.g. 31 gives -51 and 1 gives -111. Zero,
                // including the 99 case, falls back to getGsmDbm.
                if (asu != 0) {
                    (asu * 2) - 113
                } else {
                    try {
                        val gsmDbmMethod = SignalStrength::class.java.getMethod("getGsmDbm")
                        gsmDbmMethod.invoke(strength) as Int
                    } catch (e: Throwable) {
                        0
                    }
                }
            } else {
                val cdmaDbm = strength.cdmaDbm
                val evdoDbm = strength.evdoDbm
                // -120 counts as no reading. When both readings exist the lower one wins, e.g. -90
                // and -100 give -100. When neither exists, -120 is returned.
                if (evdoDbm != -120) {
                    if (cdmaDbm != -120) min(cdmaDbm, evdoDbm) else evdoDbm
                } else {
                    cdmaDbm
                }
            }
            return dbm
        }
    }
}
