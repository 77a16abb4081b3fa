/*
 * Builds the list of SIM and mobile network rows from the telephony manager in the SignalUtil
 * environment, as a Kotlin coroutine body. invoke copies this lambda through create and runs
 * invokeSuspend, which reads every value in one pass with no suspension and returns the ArrayList.
 * Each value is a String or an Integer resource id, and any state outside the handled constants
 * shows the unknown resource.
 */
package app.devicestate;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.synorio.lte4g.R;

import app.cellular.SignalUtil;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import formatting.ValueFormatter;
import kotlin.jvm.functions.Function2;
import items.InfoItemFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SimInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignalUtil environment;

    public SimInfoCollector(SignalUtil environment, Continuation continuation) {
        super(2, continuation);
        this.environment = environment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SimInfoCollector(this.environment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        return ((SimInfoCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignalUtil env = this.environment;
        // Roaming is read first, but its row is added last, after mobile data.
        int title = env.telephonyManager.isNetworkRoaming() ? R.string.yes : R.string.no;
        ArrayList arrayList = new ArrayList();
        arrayList.add(InfoItemFactory.create(R.string.operator_name, ValueFormatter.format(env.telephonyManager.getSimOperatorName(), true)));
        Object subscriberId;
        // From API 29 the SIM serial and subscriber id are not read, and both rows show not
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayList.add(InfoItemFactory.create(R.string.sim_serial_number, Integer.valueOf(R.string.not_available)));
            subscriberId = Integer.valueOf(R.string.not_available);
        } else {
            arrayList.add(InfoItemFactory.create(R.string.sim_serial_number, ValueFormatter.format(env.telephonyManager.getSimSerialNumber(), false)));
            subscriberId = ValueFormatter.format(env.telephonyManager.getSubscriberId(), false);
        }
        arrayList.add(InfoItemFactory.create(R.string.sim_sub_id, subscriberId));
        String simCountryIso = env.telephonyManager.getSimCountryIso();
        // Locale.ROOT keeps the upper-casing independent of the device language, so "in" always
        // becomes "IN" and never takes a dotted capital I.
        arrayList.add(InfoItemFactory.create(R.string.sim_country_iso, ValueFormatter.format(simCountryIso.toUpperCase(Locale.ROOT), false)));
        int simState = env.telephonyManager.getSimState();
        // Stays unknown when the data state matches none of the five branches below.
        int dataStateTitle = R.string.unknown;
        // Only absent, network locked, ready, not ready and permanently disabled are named; every
        // other state, such as PIN required, maps to unknown.
        int simStatus = simState != TelephonyManager.SIM_STATE_ABSENT
                ? simState != TelephonyManager.SIM_STATE_NETWORK_LOCKED
                ? simState != TelephonyManager.SIM_STATE_READY
                ? simState != TelephonyManager.SIM_STATE_NOT_READY ? simState != TelephonyManager.SIM_STATE_PERM_DISABLED ? R.string.unknown : R.string.permanently_disabled : R.string.not_ready
                : R.string.ready : R.string.network_locked : R.string.no_sim_card;
        arrayList.add(InfoItemFactory.create(R.string.sim_status, Integer.valueOf(simStatus)));
        // The network type is read through the environment and converted to a display value by
        // SignalUtil, not taken straight from the telephony manager.
        arrayList.add(InfoItemFactory.create(R.string.network_type, SignalUtil.getNetworkTypeName(env.getNetworkType())));
        int dataState = env.telephonyManager.getDataState();
        if (dataState == TelephonyManager.DATA_DISCONNECTED) {
            dataStateTitle = R.string.disconnected;
        } else if (dataState == TelephonyManager.DATA_CONNECTING) {
            dataStateTitle = R.string.connecting;
        } else if (dataState == TelephonyManager.DATA_CONNECTED) {
            dataStateTitle = R.string.connected;
        } else if (dataState == TelephonyManager.DATA_SUSPENDED) {
            dataStateTitle = R.string.suspended;
        } else if (dataState == TelephonyManager.DATA_DISCONNECTING) {
            dataStateTitle = R.string.disconnecting;
        }
        arrayList.add(InfoItemFactory.create(R.string.mobile_data, Integer.valueOf(dataStateTitle)));
        arrayList.add(InfoItemFactory.create(R.string.active_roaming, Integer.valueOf(title)));
        return arrayList;
    }
}
