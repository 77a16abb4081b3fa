package androidx.activity;

import android.os.RemoteException;

import adconfig.RequestConfiguration;
import adsclient.AdsGlobals;
import adsclient.InitRunnable;
import adsclient.InitializationStatusListener;
import adsclient.MobileAdsService;
import adsclient.MobileAdsSettingManager;
import adsclient.RequestConfigurationSetter;
import com.synorio.lte4g.ui.MainActivity;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.tl;
import core.Unit;
import coroutines.BuildersKt;
import function.Producer;
import app.di2.ResourceCompat;
import logging.Logger;
import logging.LoggerHolder;
import reference.CallableReference;
import startup.InitCallback;
import startup.MobileAdsInitCoroutine;

import java.util.ArrayList;
import java.util.Set;

public final class MobileAdsInitializer extends CallableReference implements Producer {
    public final int kind;

    // Kind 2 refers to MainActivity.initializeMobileAdsSdk, every other kind to OnBackPressedDispatcher.updateEnabledCallbacks.
    public MobileAdsInitializer(int kind, Object receiver) {
        // The receiver must match the kind: a MainActivity for kind 2, an OnBackPressedDispatcher
        // otherwise. Any other receiver fails with ClassCastException when invoked.
        super(receiver, kind == 2 ? MainActivity.class : OnBackPressedDispatcher.class, kind == 2 ? "initializeMobileAdsSdk" : "updateEnabledCallbacks", kind == 2 ? "initializeMobileAdsSdk()V" : "updateEnabledCallbacks()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind calls the same method, which switches on kind again to pick the receiver.
        switch (this.kind) {
            case 0:
                initializeMobileAdsSdk2();
                return unit;
            case 1:
                initializeMobileAdsSdk2();
                return unit;
            default:
                initializeMobileAdsSdk2();
                return unit;
        }
    }

    public final void initializeMobileAdsSdk2() {
        switch (this.kind) {
            case 0:
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                return;
            case 1:
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                return;
            default:
                MainActivity activity = (MainActivity) this.receiver;
                Set set = MainActivity.topLevelDestinationIds;
                // This throws NullPointerException if the receiver is null.
                activity.getClass();
                Logger logger = LoggerHolder.logger;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger.log(objArr);
                InitCallback callback = new InitCallback();
                MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                // Only the first caller starts the initialization; later callers are queued or served directly.
                boolean startInitialization = false;
                // The flag is set inside the lock, so a concurrent caller queues its callback
                // instead of starting a second initialization.
                synchronized (settingManager.lock) {
                    if (settingManager.initializing) {
                        ((ArrayList) settingManager.pendingCallbacks).add(callback);
                    } else if (settingManager.initialized) {
                        settingManager.waitForInitialization();
                    } else {
                        settingManager.initializing = true;
                        ((ArrayList) settingManager.pendingCallbacks).add(callback);
                        startInitialization = true;
                    }
                }
                // Only the caller that set the flag gets here. The slow service setup runs outside
                // the state lock, so other callers can still queue without waiting for it.
                if (startInitialization) {
                    synchronized (settingManager.serviceLock) {
                        try {
                            settingManager.configureContext(activity);
                            ((MobileAdsService) settingManager.service).registerInitializationListener(new InitializationStatusListener(settingManager));
                            ((MobileAdsService) settingManager.service).registerAdapterStatus(new tl());
                            Object configuration = settingManager.requestConfiguration;
                            // The configuration is pushed only when at least one tag differs from
                            // -1. With both at -1 the service is not called.
                            if (((RequestConfiguration) configuration).primaryTag != -1 || ((RequestConfiguration) configuration).secondaryTag != -1) {
                                RequestConfiguration requestConfiguration = (RequestConfiguration) configuration;
                                try {
                                    ((MobileAdsService) settingManager.service).setRequestConfiguration(new RequestConfigurationSetter(requestConfiguration));
                                } catch (RemoteException e) {
                                    rs.e("Unable to set request configuration parcel.", e);
                                }
                            }
                        } catch (RemoteException e2) {
                            // A failed service setup is only logged, and initialization still goes
                            // ahead below.
                            rs.h("MobileAdsSettingManager initialization failed", e2);
                        }
                        bf.a(activity);
                        // The first check that passes decides the thread. If neither passes,
                        // initialization blocks the calling thread.
                        if (((Boolean) ag.a.k()).booleanValue() && ((Boolean) AdsGlobals.instance.settings.getValue(bf.w9)).booleanValue()) {
                            rs.b("Initializing on bg thread");
                            ms.a.execute(new InitRunnable(settingManager, activity, 0));
                        } else if (((Boolean) ag.b.k()).booleanValue() && ((Boolean) AdsGlobals.instance.settings.getValue(bf.w9)).booleanValue()) {
                            ms.b.execute(new InitRunnable(settingManager, activity, 1));
                        } else {
                            rs.b("Initializing on calling thread");
                            settingManager.initializeOnCallingThread(activity);
                        }
                    }
                }
                // This runs on every call, even when initialization was already running or
                // finished.
                BuildersKt.launch$default(ResourceCompat.getLifecycleScope(activity), null, 0, new MobileAdsInitCoroutine(activity, null), 3);
                return;
        }
    }
}
