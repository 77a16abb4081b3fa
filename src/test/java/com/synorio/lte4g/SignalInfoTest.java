/*
 * Tests MainActivity's signal meter and device info screens under Robolectric by feeding fixed
 * values to the shadow telephony and Wi-Fi managers. open() grants the phone-state permission when
 * asked, builds the activity and navigates. screen() walks from the nav host to the fragment now
 * shown. Permission results are handed to the activity directly because Robolectric shows no
 * system dialog. Detail rows are read by forcing the list to lay out and polling until the
 * expected text appears.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailBinding;
import app.databinding.RenraRaBinding;
import app.infodetails.PhoneInfoFragment;
import app.infodetails.SimInfoFragment;

import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.info.InfoPermissionFragment;
import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;
import com.synorio.lte4g.ui.signalstrength.RenraRaFragment;
import com.synorio.lte4g.ui.signalstrength.SignalPermissionFragment;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class SignalInfoTest {

    @After
    public void settle() throws Exception {
        MainActivityTest.settlePreferences();
    }
    /**
     * Application context shared by the tests; its telephony service is the one the shadows below
     * change.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    private static void idle() {
        // Advances the simulated clock 300 ms, running delayed work that falls due in that time as
        // well as work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private MainActivity open(int destination, boolean granted) {
        if (granted) {
            // Granted before the activity exists, so its first check already sees the permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.navController.navigate(destination);
        idle();
        return activity;
    }

    private static Fragment screen(MainActivity activity) {
        // The activity's primary navigation fragment is the nav host; the host's own primary
        // navigation fragment is the destination now shown.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void signalWithoutPermissionShowsThePermissionScreenAndAGrantOpensTheMeter() {
        // Makes shouldShowRequestPermissionRationale return true for phone state.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        MainActivity activity = open(R.id.navigation_signal_strength, false);
        SignalPermissionFragment permission = (SignalPermissionFragment) screen(activity);
        permission.binding.button.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The button's request must ask for phone state first.
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // The grant is recorded before the result arrives, so any permission check made while
        // handling it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result is delivered with the request code the activity used, as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(screen(activity) instanceof RenraRaFragment);
    }

    /** Picks a tab of the bottom navigation and refuses the system's permission request. */
    private static Fragment refuseOnTab(MainActivity activity, int tab) {
        // Switching tab must start a new request, which the last-request lookup below relies on.
        activity.binding.bottomNav.setSelectedItemId(tab);
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        return screen(activity);
    }

    @Test
    public void refusedFirstRequestsShowThePermissionScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(refuseOnTab(activity, R.id.navigation_signal_strength) instanceof SignalPermissionFragment);
        assertTrue(refuseOnTab(activity, R.id.navigation_info) instanceof InfoPermissionFragment);
    }

    @Test
    public void meterShowsTheSimDbmAndQualityThenTheWifiReading() {
        shadowOf(telephony).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        MainActivity activity = open(R.id.navigation_signal_strength, true);
        RenraRaFragment meter = (RenraRaFragment) screen(activity);
        // An LTE cell at RSRP -95 dBm, which the meter is expected to show as "-95" and rate good.
        CellSignalStrength lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build();
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(lte)).build());
        idle();
        assertEquals("-95", meter.binding.dbmText.getText().toString());
        assertEquals(app.getString(R.string.good), meter.binding.qualityText.getText().toString());

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Wi-Fi at -80 dBm on 5180 MHz, expected to show as "-80" and rate okay.
        shadowOf(info).setRssi(-80);
        shadowOf(info).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(info);
        // The wifi button switches the meter from the SIM reading to the Wi-Fi one.
        activity.findViewById(R.id.wifi_button).performClick();
        idle();
        assertEquals("-80", meter.binding.dbmText.getText().toString());
        assertEquals(app.getString(R.string.okay), meter.binding.qualityText.getText().toString());
    }

    /** The rows a details page shows, as "Title : value" lines. */
    private static String rows(Fragment page, String expected) throws InterruptedException {
        // The page's root view is the list itself.
        RecyclerView list = (RecyclerView) page.requireView();
        StringBuilder text = new StringBuilder();
        // Up to 500 attempts, each 10 ms of real time and 300 ms of simulated time, until the text
        // contains expected; the last attempt's text is returned either way.
        for (int attempt = 0; attempt < 500 && !text.toString().contains(expected); attempt++) {
            Thread.sleep(10);
            idle();
            // Cleared so each attempt reports only the rows present now.
            text.setLength(0);
            // Nothing is drawn in a test, so the list is measured and laid out by hand; the
            // 20000-pixel height leaves room for rows beyond one screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewGroup content = list.getChildAt(i).findViewById(R.id.contentLayout);
                // Each row joins the first two text views of its content layout with one space.
                text.append(((TextView) content.getChildAt(0)).getText()).append(' ').append(((TextView) content.getChildAt(1)).getText()).append('\n');
            }
        }
        return text.toString();
    }

    private static Fragment page(MainActivity activity, Class<?> type) {
        for (Fragment child : screen(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        // Fails the test when no child page of that type exists yet.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void detailTabsListTheSimAndPhoneRowsAndRefreshPicksUpAChange() throws InterruptedException {
        shadowOf(telephony).setSimOperatorName("first");
        MainActivity activity = open(R.id.navigation_info, true);
        assertTrue(screen(activity) instanceof InfoDetailsFragment);
        // The SIM operator is set as "first" and expected as "First".
        assertTrue(rows(page(activity, SimInfoFragment.class), "Operator name : First").contains("Operator name : First"));
        assertTrue(rows(page(activity, PhoneInfoFragment.class), "Model : " + Build.MODEL).contains("Model : " + Build.MODEL));
        shadowOf(telephony).setSimOperatorName("second");
        // Refresh must reread the operator, now "second", show it as "Second", and show the
        // refreshed toast.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        assertTrue(rows(page(activity, SimInfoFragment.class), "Operator name : Second").contains("Operator name : Second"));
        assertEquals(app.getString(R.string.refreshed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowAndTheMeterBoundBeforeTheirValuesShowPlaceholders() {
        // The app theme wraps the context so the layouts' theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Lte4g));
        DetailBinding row = DataBindingUtil.inflate(inflater, R.layout.list_item_info_detail, null, false);
        // Bindings run with no data set, so the row must fall back to the unknown text and the
        // meter to an empty quality.
        row.executePendingBindings();
        assertEquals(app.getString(R.string.unknown), row.secondaryText.getText().toString());
        RenraRaBinding meter = DataBindingUtil.inflate(inflater, R.layout.fragment_signal_strength, null, false);
        meter.executePendingBindings();
        assertEquals("", meter.qualityText.getText().toString());
    }
}
