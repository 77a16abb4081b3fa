package app.device

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.WindowManager

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import javax.inject.Provider
import androidx.lifecycle.ViewModel

import dagger.hilt.android.components.ViewModelComponent
import app.cellular.SignalUtil
import dagger.hilt.internal.GeneratedComponent
import appcontext.ContextProvider

/**
 * View-model component that owns ten ViewModelSwitchingProvider instances, each built with this
 * component and its own index from 0 to 9.
 */
class ViewModelCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @JvmField val provider0 = ViewModelSwitchingProvider(singletonCImpl, this, 0)
    @JvmField val provider1 = ViewModelSwitchingProvider(singletonCImpl, this, 1)
    @JvmField val provider2 = ViewModelSwitchingProvider(singletonCImpl, this, 2)
    @JvmField val provider3 = ViewModelSwitchingProvider(singletonCImpl, this, 3)
    @JvmField val provider4 = ViewModelSwitchingProvider(singletonCImpl, this, 4)
    @JvmField val provider5 = ViewModelSwitchingProvider(singletonCImpl, this, 5)
    @JvmField val provider6 = ViewModelSwitchingProvider(singletonCImpl, this, 6)
    @JvmField val provider7 = ViewModelSwitchingProvider(singletonCImpl, this, 7)
    @JvmField val provider8 = ViewModelSwitchingProvider(singletonCImpl, this, 8)
    @JvmField val provider9 = ViewModelSwitchingProvider(singletonCImpl, this, 9)

    // The view models by class name, in the order of ActivityCImpl's keys (ids 0 to 9).
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
        val providers = listOf(provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9)
        @Suppress("UNCHECKED_CAST")
        return ActivityCImpl.VIEW_MODEL_KEYS.withIndex().associate { (i, name) -> name to providers[i] as Provider<ViewModel> }
    }

    override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()

    companion object {
        // Collects the system services and the resources provider into one SignalUtil
        @JvmStatic
        fun collectDeviceState(module: ViewModelCImpl): SignalUtil {
            val singletonCImpl = module.singletonCImpl
            val context = provideContext(singletonCImpl.appContextModule)
            // Every service is taken from applicationContext, so it is bound to the application
            // rather than to the context the module holds; a null service makes the cast
            // throw instead of yielding null.
            val telephonyManager =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val contextModule: ApplicationContextModule = singletonCImpl.appContextModule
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
            val resourcesProvider = singletonCImpl.appContextProvider.get() as ContextProvider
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
