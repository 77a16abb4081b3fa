package app.garmeza.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.databinding.GarmezaBinding;
import app.diagnostics.InfoPage;
import app.sync.BannerAdHolder;
import app.sync.BannerAdListener;
import app.sync.InterstitialAdHolder;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;
import com.google.android.gms.internal.ads.os;

import analytics.AnalyticsTracker;

import event.ClickEvent;

import billing.RestoreOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import a9.r0_2;

import p4.f_2;
import p4.g_2;
import p4.h_2;
import p4.j_2;

import y9.c_2;
import y9.d_2;

/**
 * One-argument callback; mode decides how the argument is read: 0 Boolean, 1 InfoPage, 2 the
 * m9.j_2 value, 3 a menu item id, anything else the load-ads flag. A mismatched argument throws
 * ClassCastException.
 */
public final class SwitchModeHandler extends w9.i_2 implements v9.l_2 {
    public final int mode;
    public final SwitchFragment fragment;

    public SwitchModeHandler(SwitchFragment switchFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = switchFragment;
    }

    @Override
    public final Object i(Object obj) {
        m9.j_2 unit;
        m9.j_2 unit2 = m9.j_2.a;
        int i = this.mode;
        final SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 0:
                // Only true launches the promotion block on the view lifecycle's scope; false does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    LifecycleCoroutineScopeImpl lifecycleScope = x5.h0_2.g(switchFragment.q());
                    ma.d_2 mainDispatcher = fa.h0_2.a;
                    z8.b_2.S(lifecycleScope, ka.p_2.a, 0, new PromotionBlock(switchFragment, null), 2);
                }
                return unit2;
            case 1:
                InfoPage infoPage = (InfoPage) obj;
                k9.b_2.h(infoPage, "settings");
                int i2 = SwitchFragment.NO_RESULT;
                switchFragment.getClass();
                InfoPage.DEFAULT.getClass();
                // Phone info uses a single class whose package changes at API 30; other pages try
                // each of their activity names in order.
                Set<String> set = infoPage == InfoPage.PHONE_INFO ? (Set<String>) z8.b_2.d0(Build.VERSION.SDK_INT >= 30 ? "com.android.phone.settings.RadioInfo" : "com.android.settings.RadioInfo") : infoPage.activityNames;
                // An empty set launches nothing and reports nothing.
                for (String str : set) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // The package must match the class picked above, so it repeats the same page
                    // and API test.
                    boolean z3 = infoPage == InfoPage.PHONE_INFO && Build.VERSION.SDK_INT >= 30;
                    String str2 = z3 ? "com.android.phone" : "com.android.settings";
                    intent.setClassName(str2, str);
                    Context S = switchFragment.S();
                    boolean resolvable;
                    try {
                        List<ResolveInfo> list;
                        // API 33 and later pass the flags from r0_2.a() to the query; older
                        // releases pass 0.
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = S.getPackageManager().queryIntentActivities(intent, r0_2.a());
                            k9.b_2.f(list, "if (Build.VERSION.SDK_IN…(intent, 0)\n            }");
                        } else {
                            list = S.getPackageManager().queryIntentActivities(intent, 0);
                            k9.b_2.f(list, "if (Build.VERSION.SDK_IN…(intent, 0)\n            }");
                        }
                        resolvable = !list.isEmpty();
                    } catch (NullPointerException unused) {
                        resolvable = false;
                    }
                    // Only the first resolvable candidate launches; returning here skips the
                    // remaining names.
                    if (resolvable) {
                        SettingsLauncher settingsLauncher = new SettingsLauncher(switchFragment, infoPage, intent);
                        z8.b_2.S(x5.h0_2.g(switchFragment.q()), null, 0, new LaunchSettingsBlock(switchFragment, settingsLauncher, null), 3);
                        return unit2;
                    }
                    // None of the candidate activities could be resolved once the last one fails.
                    Object last;
                    // The empty-set check cannot fire, because the loop already holds an element
                    // from this set.
                    if (set instanceof List) {
                        last = n9.j_2.u0((List) set);
                    } else {
                        Iterator<String> iterator = set.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    }
                    // Result 2 is reported once, after the final candidate fails; earlier failures
                    // move on to the next name.
                    if (str.equals(last)) {
                        switchFragment.handleSettingsResult(2, infoPage, null);
                    }
                }
                return unit2;
            case 2:
                k9.b_2.h((m9.j_2) obj, "it");
                Context S2 = switchFragment.S();
                // The argument is only checked, never used.
                S2.startActivity(new Intent(S2, HelpActivity.class));
                return unit2;
            case 3:
                // Any other id returns null instead of the unit value.
                if (((Number) obj).intValue() == R.id.menu_help) {
                    int i3 = SwitchFragment.NO_RESULT;
                    SwitchViewModel viewModel = switchFragment.getViewModel();
                    ((AnalyticsTracker) viewModel.analyticsHelper).logEvent("Menu");
                    viewModel.navigationLiveData.k(new ClickEvent(m9.j_2.a));
                    unit = unit2;
                } else {
                    unit = null;
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                k9.b_2.f(bool, "loadAds");
                // False leaves every ad and promotion view untouched.
                if (!bool.booleanValue()) {
                    return unit2;
                }
                int i4 = SwitchFragment.NO_RESULT;
                RestoreOptions restoreOptions = (RestoreOptions) ((MainActivityViewModel) switchFragment.mainViewModel.getValue()).adActivityDelegate.getState().d();
                // Until the ad state holds restore options, nothing is shown or loaded.
                if (restoreOptions != null) {
                    boolean z4 = restoreOptions.premium;
                    Intent launchIntentForPackage = com.synorio.lte4g.R().getPackageManager().getLaunchIntentForPackage("com.synorio.calculator");
                    // The promotion shows only for non-premium users when no launch intent exists
                    // for that package.
                    if (!z4 && launchIntentForPackage == null) {
                        Collection u2 = (Collection) s5.h_2.u(new Integer[]{Integer.valueOf(R.drawable.calculator_ad_1), Integer.valueOf(R.drawable.calculator_ad_2), Integer.valueOf(R.drawable.calculator_ad_3)});
                        c_2 c_2Var = d_2.v;
                        k9.b_2.h(c_2Var, "random");
                        if (u2.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        // Picks one of the three drawables with an index from the random source
                        // for size 3.
                        int intValue = ((Number) n9.j_2.p0((Iterable) u2, c_2Var.a(u2.size()))).intValue();
                        GarmezaBinding garmezaBinding = switchFragment.binding;
                        if (garmezaBinding == null) {
                            k9.b_2.Y("binding");
                            throw null;
                        }
                        garmezaBinding.calculatorAd.adImage.setImageResource(intValue);
                        GarmezaBinding garmezaBinding2 = switchFragment.binding;
                        if (garmezaBinding2 == null) {
                            k9.b_2.Y("binding");
                            throw null;
                        }
                        View view = garmezaBinding2.calculatorAd.root;
                        k9.b_2.f(view, "binding.calculatorAd.root");
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                    }
                    BannerAdHolder bannerAdHolder = (BannerAdHolder) switchFragment.failureListener.getValue();
                    // Mode 4 hides the calculator ad; it is handed to the banner listener.
                    SwitchModeSupplier switchModeSupplier = new SwitchModeSupplier(switchFragment, 4);
                    bannerAdHolder.getClass();
                    ViewGroup viewGroup = bannerAdHolder.container;
                    // The loaded flag keeps later calls from adding a second banner view; premium
                    // users get the container cleared instead.
                    if (!z4 && !bannerAdHolder.loaded) {
                        viewGroup.removeAllViews();
                        Context context = bannerAdHolder.context;
                        j_2 j_2Var = new h_2(context);
                        viewGroup.addView(j_2Var);
                        j_2Var.setAdUnitId(bannerAdHolder.adUnitId);
                        g_2 g_2Var = g_2.i;
                        // -1 falls back to g_2.k; any other value gives width 300 with f set to
                        // that value and e set.
                        int d10 = os.d(context);
                        if (d10 != -1) {
                            g_2Var = new g_2(300, 0);
                            g_2Var.f = d10;
                            g_2Var.e = true;
                        } else {
                            g_2Var = g_2.k;
                        }
                        k9.b_2.f(g_2Var, "getCurrentOrientationInl\u2026annerAdSize(context, 300)");
                        j_2Var.setAdSize(g_2Var);
                        v8.c_2 resultCallback = new v8.c_2(22);
                        j_2Var.a(new f_2(resultCallback));
                        j_2Var.setAdListener(new BannerAdListener(switchModeSupplier, bannerAdHolder));
                        bannerAdHolder.loaded = true;
                    } else if (z4) {
                        viewGroup.removeAllViews();
                    }
                    InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) switchFragment.successListener.getValue();
                    // Premium users get the interstitial suppressed and its ad dropped; an already
                    // loaded holder is left as is.
                    if (!z4 && !interstitialAdHolder.loaded) {
                        interstitialAdHolder.load();
                    } else if (z4) {
                        interstitialAdHolder.suppressed = true;
                        interstitialAdHolder.ad = null;
                    } else {
                        interstitialAdHolder.getClass();
                    }
                }
                return unit2;
        }
    }
}
