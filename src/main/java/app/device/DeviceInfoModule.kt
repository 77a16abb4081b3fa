package app.device

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.WindowManager

import androidx.emoji2.text.p_2

import app.components.RetainedComponent
import app.deviceinfo.DeviceInfo
import app.markers.ComponentMarker
import app.resources.ResourcesProvider

/**
 * Retained component that owns ten SwitchingProvider instances, each built with this module and
 * its own index from 0 to 9.
 */
class DeviceInfoModule(
    @JvmField val appComponent: AppComponent,
    componentArgs: ComponentArgs
) : RetainedComponent, ComponentMarker {
    @JvmField val provider0 = SwitchingProvider(appComponent, this, 0)
    @JvmField val provider1 = SwitchingProvider(appComponent, this, 1)
    @JvmField val provider2 = SwitchingProvider(appComponent, this, 2)
    @JvmField val provider3 = SwitchingProvider(appComponent, this, 3)
    @JvmField val provider4 = SwitchingProvider(appComponent, this, 4)
    @JvmField val provider5 = SwitchingProvider(appComponent, this, 5)
    @JvmField val provider6 = SwitchingProvider(appComponent, this, 6)
    @JvmField val provider7 = SwitchingProvider(appComponent, this, 7)
    @JvmField val provider8 = SwitchingProvider(appComponent, this, 8)
    @JvmField val provider9 = SwitchingProvider(appComponent, this, 9)

    companion object {
        // Collects the system services and the resources provider into one DeviceInfo
        @JvmStatic
        fun createDeviceInfo(module: DeviceInfoModule): DeviceInfo {
            val appComponent = module.appComponent
            val context = appComponent.contextModule.v
            // Every service is taken from applicationContext, so it is bound to the application
            // rather than to whatever context contextModule.v holds; a null service makes the cast
            // throw instead of yielding null.
            val telephonyManager =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val contextModule: p_2 = appComponent.contextModule
            val wifiContext = contextModule.v
            val wifiManager =
                wifiContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val serviceContext = contextModule.v
            val activityManager =
                serviceContext.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val windowManager =
                serviceContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The provider's value is cast, so a provider of another type fails here with
            // ClassCastException.
            val resourcesProvider = appComponent.resourcesProviderProvider.get() as ResourcesProvider
            // DeviceInfo takes no constructor arguments; its fields are filled in one by one
            // below.
            val deviceInfo = DeviceInfo()
            deviceInfo.telephonyManager = telephonyManager
            deviceInfo.wifiManager = wifiManager
            deviceInfo.activityManager = activityManager
            deviceInfo.windowManager = windowManager
            deviceInfo.resourcesProvider = resourcesProvider
            return deviceInfo
        }
    }
}
