/*
 * Builds a list of device detail rows as a Kotlin coroutine body. The values come from Build
 * constants, the telephony, window and activity managers held by the SignalUtil environment, the
 * data partition and the network interfaces. invoke makes a fresh copy through create, bound to
 * the given continuation, and runs invokeSuspend. invokeSuspend does all its work in one pass with
 * no suspension point and returns the ArrayList. Each row pairs a string resource title with a
 * value that is either a String or an Integer resource id, in a fixed order: identity, build,
 * display, memory, storage, build time and IP address.
 */
package app.devicestate;

import android.app.ActivityManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.synorio.lte4g.R;

import app.cellular.SignalUtil;
import kotlinx.coroutines.CoroutineScope;
import app.diagnostics.DeviceDetail;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import appcontext.ContextProvider;
import kotlin.coroutines.Continuation;
import formatting.ValueFormatter;
import kotlin.jvm.functions.Function2;
import items.InfoItemFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import android.util.Pair;
import kotlin.ResultKt;
import telephony.TelephonyUtils;

public final class DeviceInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the telephony, window and activity managers and the context provider, and is handed
     * unchanged to every copy made by create.
     */
    public final SignalUtil environment;

    public DeviceInfoCollector(SignalUtil environment, Continuation continuation) {
        super(2, continuation);
        this.environment = environment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceInfoCollector(this.environment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException; the Unit passed in only serves as the resume value.
        return ((DeviceInfoCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, which must happen before the body runs.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        SignalUtil env = this.environment;
        int phoneType = env.telephonyManager.getPhoneType();
        // Only GSM, CDMA and SIP get literal names; any other phone type, including none, gives
        // the unknown resource id boxed as an Integer.
        arrayList.add(InfoItemFactory.create(R.string.phone_type,
                phoneType != TelephonyManager.PHONE_TYPE_GSM ? phoneType != TelephonyManager.PHONE_TYPE_CDMA ? phoneType != TelephonyManager.PHONE_TYPE_SIP ? Integer.valueOf(R.string.unknown) : "SIP" : "CDMA"
                : "GSM"));
        int sdkInt = Build.VERSION.SDK_INT;
        // Default title for the single IMEI row; the API 23 to 28 branch replaces it with the slot
        // 2 title.
        int title = R.string.imei_number;
        Object imeiValue;
        // From API 29 the IMEI row shows not available. API 23 to 28 adds a slot 1 row here, then
        // reuses the shared add below for slot 2. Older versions read getDeviceId under the plain
        // IMEI title.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            imeiValue = Integer.valueOf(R.string.not_available);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            arrayList.add(InfoItemFactory.create(R.string.imei_number_slot_1, ValueFormatter.format(TelephonyUtils.getImei(env.telephonyManager), false)));
            imeiValue = ValueFormatter.format(TelephonyUtils.getImeiSlot2(env.telephonyManager), false);
            title = R.string.imei_number_slot_2;
        } else {
            String deviceId = env.telephonyManager.getDeviceId();
            imeiValue = ValueFormatter.format(deviceId, false);
        }
        arrayList.add(InfoItemFactory.create(title, imeiValue));
        // Build.SERIAL is only read below API 26; newer versions show not available.
        Object serial = sdkInt >= Build.VERSION_CODES.O ? Integer.valueOf(R.string.not_available) : ValueFormatter.format(Build.SERIAL, false);
        arrayList.add(InfoItemFactory.create(R.string.serial_number, serial));
        String product = Build.PRODUCT;
        arrayList.add(InfoItemFactory.create(R.string.product, ValueFormatter.format(product, false)));
        String device = Build.DEVICE;
        arrayList.add(InfoItemFactory.create(R.string.device_type, ValueFormatter.format(device, false)));
        String hardware = Build.HARDWARE;
        arrayList.add(InfoItemFactory.create(R.string.hardware, ValueFormatter.format(hardware, false)));
        String manufacturer = Build.MANUFACTURER;
        arrayList.add(InfoItemFactory.create(R.string.manufacturer, ValueFormatter.format(manufacturer, false)));
        String model = Build.MODEL;
        arrayList.add(InfoItemFactory.create(R.string.model, ValueFormatter.format(model, false)));
        String release = Build.VERSION.RELEASE;
        arrayList.add(InfoItemFactory.create(R.string.android_version, ValueFormatter.format(release, false)));
        String sdkVersion = String.valueOf(sdkInt);
        arrayList.add(InfoItemFactory.create(R.string.sdk_version, ValueFormatter.format(sdkVersion, false)));
        String board = Build.BOARD;
        arrayList.add(InfoItemFactory.create(R.string.board, ValueFormatter.format(board, false)));
        String bootloader = Build.BOOTLOADER;
        arrayList.add(InfoItemFactory.create(R.string.bootloader, ValueFormatter.format(bootloader, false)));
        String fingerprint = Build.FINGERPRINT;
        arrayList.add(InfoItemFactory.create(R.string.build_fingerprint, ValueFormatter.format(fingerprint, false)));
        DisplayMetrics realMetrics = new DisplayMetrics();
        // getRealMetrics reports the full panel size in pixels, not reduced by system bars, so the
        // inch figures below describe the whole screen.
        env.windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
        int widthPixels = realMetrics.widthPixels;
        int heightPixels = realMetrics.heightPixels;
        // Physical screen size in inches and its diagonal
        float widthInches = widthPixels / realMetrics.xdpi;
        // Worked example: 1080 px at 400 xdpi and 2340 px at 400 ydpi give 2.70 and 5.85 inches,
        // and the diagonal is sqrt(2.70² + 5.85²) ≈ 6.44.
        float heightInches = heightPixels / realMetrics.ydpi;
        double widthSquared = Math.pow(widthInches, 2.0d);
        double diagonalInches = Math.sqrt(Math.pow(heightInches, 2.0d) + widthSquared);
        // String.format without a locale argument uses the default locale, so the decimal
        // separator can be a comma.
        String sizeText = String.format("%.2f x %.2f", Arrays.copyOf(new Object[]{Float.valueOf(widthInches), Float.valueOf(heightInches)}, 2));
        String diagonalText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(diagonalInches)}, 1));
        ContextProvider contextProvider = env.contextProvider;
        Object[] dimensionParts = new Object[4];
        dimensionParts[0] = sizeText;
        dimensionParts[1] = contextProvider.context.getString(R.string.inches);
        dimensionParts[2] = diagonalText;
        dimensionParts[3] = contextProvider.context.getString(R.string.diagonal);
        // Continuing the example, this gives "2.70 x 5.85", the inches string, then "(6.44", the
        // diagonal string and ")".
        String dimensionsText = String.format("%s %s (%s %s)", Arrays.copyOf(dimensionParts, 4));
        arrayList.add(new DeviceDetail(R.string.dimensions, dimensionsText, null, 4));
        DisplayMetrics resolutionMetrics = new DisplayMetrics();
        Pair resolution;
        // From API 30 the size comes from the current window bounds, which can be smaller than the
        // display in multi-window mode; earlier versions read the real display metrics again.
        if (sdkInt >= Build.VERSION_CODES.R) {
            Rect bounds = env.windowManager.getCurrentWindowMetrics().getBounds();
            resolution = new Pair(Integer.valueOf(bounds.width()), Integer.valueOf(bounds.height()));
        } else {
            env.windowManager.getDefaultDisplay().getRealMetrics(resolutionMetrics);
            resolution = new Pair(Integer.valueOf(resolutionMetrics.widthPixels), Integer.valueOf(resolutionMetrics.heightPixels));
        }
        int resolutionWidth = ((Number) resolution.first).intValue();
        int resolutionHeight = ((Number) resolution.second).intValue();
        Object[] resolutionParts = new Object[3];
        resolutionParts[0] = Integer.valueOf(resolutionWidth);
        resolutionParts[1] = Integer.valueOf(resolutionHeight);
        resolutionParts[2] = contextProvider.context.getString(R.string.pixels);
        // Formats as, for example, "1080 x 2340" followed by the pixels string.
        String resolutionText = String.format("%d x %d %s", Arrays.copyOf(resolutionParts, 3));
        arrayList.add(new DeviceDetail(R.string.resolutions, resolutionText, null, 4));
        DisplayMetrics densityMetrics = new DisplayMetrics();
        // getMetrics is enough here because only densityDpi and the density scale are read, not
        // the pixel size.
        env.windowManager.getDefaultDisplay().getMetrics(densityMetrics);
        int densityDpi = densityMetrics.densityDpi;
        double density = densityMetrics.density;
        // Density bucket from the scale factor
        String densityBucket = density >= 4.0d ? "xxxhdpi" : density >= 3.0d ? "xxhdpi" : density >= 2.0d ? "xhdpi" : density >= 1.5d ? "hdpi" : density >= 1.0d ? "mdpi" : "ldpi";
        // Worked example: density 2.75 with 440 dpi gives "440 dpi (xhdpi)", since 2.75 is at
        // least 2.0 but under 3.0; any scale below 1.0 gives ldpi.
        String densityText = String.format("%d dpi (%s)", Arrays.copyOf(new Object[]{Integer.valueOf(densityDpi), densityBucket}, 2));
        arrayList.add(new DeviceDetail(R.string.density, densityText, null, 4));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        env.activityManager.getMemoryInfo(memoryInfo);
        // totalMem is the total RAM in bytes as reported by the activity manager.
        String ramText = ValueFormatter.formatBytes(memoryInfo.totalMem);
        arrayList.add(new DeviceDetail(R.string.ram, ramText, null, 4));
        String path = Environment.getDataDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        // Total size of the data partition in bytes, computed in long arithmetic; for example,
        // 4096-byte blocks × 30,000,000 blocks gives 122,880,000,000.
        String storageText = ValueFormatter.formatBytes(blockCount * blockSize);
        arrayList.add(new DeviceDetail(R.string.internal_storage, storageText, null, 4));
        Date date = new Date(Build.TIME);
        Locale locale = Locale.getDefault();
        // Build.TIME is milliseconds since the epoch, shown in the default locale and time zone,
        // with the zone name at the end.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z", locale);
        String buildTimeText = simpleDateFormat.format(date);
        arrayList.add(new DeviceDetail(R.string.build_time, buildTimeText, null, 4));
        // First non-loopback IPv4 address of any interface
        Object ipAddress;
        // Leaving this block by break skips the unknown fallback at its end, so a found address is
        // kept.
        label_0:
        {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        // Loopback and IPv6 addresses are skipped; the first remaining IPv4
                        // address across all interfaces, in enumeration order, wins.
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            String hostAddress = inetAddress.getHostAddress();
                            ipAddress = hostAddress;
                            // A null host address still ends the search but shows as unknown.
                            if (hostAddress == null) {
                                ipAddress = Integer.valueOf(R.string.unknown);
                            }
                            break label_0;
                        }
                    }
                }
            } catch (SocketException e) {
                // A SocketException is only printed; control then reaches the unknown fallback
                // below.
                e.printStackTrace();
            }
            // Reached only when no interface has a non-loopback IPv4 address or enumeration
            // failed.
            ipAddress = Integer.valueOf(R.string.unknown);
        }
        arrayList.add(InfoItemFactory.create(R.string.ip_address, ipAddress));
        return arrayList;
    }
}
