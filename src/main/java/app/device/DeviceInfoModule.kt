package app.device

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.WindowManager

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule as p_2
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import javax.inject.Provider
import androidx.lifecycle.ViewModel

import dagger.hilt.android.components.ViewModelComponent as RetainedComponent
import app.device.SingletonCImpl as AppComponent
import app.device.ActivityRetainedCImpl as ComponentArgs
import app.device.ViewModelSwitchingProvider as SwitchingProvider
import app.cellular.SignalUtil
import dagger.hilt.internal.GeneratedComponent as ComponentMarker
import appcontext.ContextProvider as ResourcesProvider

/**
 * Retained component that owns ten SwitchingProvider instances, each built with this module and
 * its own index from 0 to 9.
 */
class DeviceInfoModule(
    @JvmField val appComponent: AppComponent,
    componentArgs: ComponentArgs
) : RetainedComponent, ComponentMarker, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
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

    // The view models by class name, in the order of ViewModelCImpl's keys (ids 0 to 9).
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
        val providers = listOf(provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9)
        @Suppress("UNCHECKED_CAST")
        return ViewModelCImpl.VIEW_MODEL_KEYS.withIndex().associate { (i, name) -> name to providers[i] as Provider<ViewModel> }
    }

    override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()

    companion object {
        // Collects the system services and the resources provider into one SignalUtil
        @JvmStatic
        fun collectDeviceState(module: DeviceInfoModule): SignalUtil {
            val appComponent = module.appComponent
            val context = provideContext(appComponent.appContextModule)
            // Every service is taken from applicationContext, so it is bound to the application
            // rather than to whatever context contextModule.v holds; a null service makes the cast
            // throw instead of yielding null.
            val telephonyManager =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val contextModule: p_2 = appComponent.appContextModule
            val wifiContext = provideContext(contextModule)
            val wifiManager =
                wifiContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val serviceContext = provideContext(contextModule)
            val activityManager =
                serviceContext.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val windowManager =
                serviceContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The provider's value is cast, so a provider of another type fails here with
            // ClassCastException.
            val resourcesProvider = appComponent.appContextProvider.get() as ResourcesProvider
            // SignalUtil takes no constructor arguments; its fields are filled in one by one
            // below.
            val deviceInfo = SignalUtil()
            deviceInfo.telephonyManager = telephonyManager
            deviceInfo.wifiManager = wifiManager
            deviceInfo.activityManager = activityManager
            deviceInfo.windowManager = windowManager
            deviceInfo.contextProvider = resourcesProvider
            return deviceInfo
        }
    }
}
