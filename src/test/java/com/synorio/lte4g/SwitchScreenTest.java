/*
 * Exercises the switch screen inside MainActivity: it clicks its cards and checks either the
 * started intent or the restricted-to-open text in the view tree. find() searches fragment
 * managers depth-first to reach SwitchFragment, and findText() and hasPrompt() walk views the same
 * way. A card only starts a screen when the shadow package manager can resolve its component, so
 * the resolvable case registers a ResolveInfo before the click. The help-prompt test clears
 * preferences first, so that build of the activity counts as the first start. Preferences are
 * settled after each test.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.help.HelpActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchScreenTest {

    @After
    public void settle() throws Exception {
        MainActivityTest.settlePreferences();
    }

    /**
     * Checks each fragment before its children and returns the first SwitchFragment found
     * depth-first, or null when no manager below holds one.
     */
    private static SwitchFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SwitchFragment) {
                return (SwitchFragment) fragment;
            }
            SwitchFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a null text into "null" instead of throwing, so the comparison needs no
     * null check. The first match in depth-first order is returned.
     */
    private static TextView findText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True as soon as any view in the subtree is a TapTargetView, which is how the help prompt is
     * detected.
     */
    private static boolean hasPrompt(View view) {
        if (view instanceof TapTargetView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPrompt(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Advances only the main looper's clock by 100 ms, with no real sleep, so work running on
     * other threads may still be in progress.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void cardWithAResolvableScreenStartsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComponentName battery = new ComponentName("com.android.settings", "com.android.settings.BatteryInfo");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = battery.getPackageName();
        info.activityInfo.name = battery.getClassName();
        // Registers an activity for an ACTION_MAIN intent aimed at the battery component, so
        // resolving that card's intent finds a screen.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).setComponent(battery), info);
        idle();
        SwitchFragment fragment = find(activity.getSupportFragmentManager());
        fragment.binding.batteryCard.performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(battery, started.getComponent());
        // When a screen resolves, the restricted message must not be shown.
        assertNull(findText(fragment.binding.rootLayout, activity.getText(R.string.manufacturer_restricted_to_open)));
    }

    @Test
    public void cardWithNoScreenShowsTheRestrictedSnackbar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        SwitchFragment fragment = find(activity.getSupportFragmentManager());
        // No ResolveInfo is registered for this card, so nothing starts and the restricted message
        // appears instead.
        fragment.binding.wifiCard.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(findText(fragment.binding.rootLayout, activity.getText(R.string.manufacturer_restricted_to_open)));
    }

    /** Lets the stored "prompt shown" flag be read and written, then tells whether the prompt shows. */
    private static boolean promptShows(MainActivity activity) throws InterruptedException {
        // Up to 40 rounds of 25 ms sleep plus 100 ms looper time, stopping as soon as a prompt
        // appears. The final check decides the result.
        for (int i = 0; i < 40 && !hasPrompt(activity.getWindow().getDecorView()); i++) {
            Thread.sleep(25);
            idle();
        }
        return hasPrompt(activity.getWindow().getDecorView());
    }

    @Test
    public void helpMenuPromptShowsOnTheFirstStartOnlyAndItemOpensHelp() throws Exception {
        // Clearing preferences removes the stored flag, so this start counts as the first one.
        MainActivityTest.clearPreferences();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(promptShows(activity));
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        idle();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second activity reads the flag stored by the first and must show no prompt. In that
        // case promptShows waits through all 40 rounds.
        assertFalse(promptShows(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void calculatorCardOpensTheReferralLink() throws InterruptedException {
        // Ads (and so the promotion) start once consent allows them: a saved consent does.
        AdsStartTest.saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchFragment fragment = find(activity.getSupportFragmentManager());
        View card = fragment.binding.calculatorAd.getRoot();
        // The premium row and the ads flag arrive from Room and DataStore off the main thread.
        for (int i = 0; i < 100 && card.getVisibility() != View.VISIBLE; i++) {
            // Up to 100 rounds of 50 ms sleep plus looper time, about 5 s of wall time, until the
            // card turns visible.
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        fragment.binding.calculatorAd.callToActionButton.performClick();
        // The call-to-action must start an intent whose data string is exactly the referral link
        // resource.
        assertEquals(activity.getString(R.string.calculator_pro_referral_link), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
