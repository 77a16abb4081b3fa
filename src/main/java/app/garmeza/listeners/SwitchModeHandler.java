/*
 * Turns one argument from the switch screen's observers into a fragment action, with the mode
 * fixed at construction choosing the branch. The branches start the feature-discovery coroutine,
 * open a system info screen chosen by an InfoPage, open the help screen, handle the help menu
 * item, or, when ads are to be loaded, show a random calculator promotion and set up banner and
 * interstitial ads by premium status. Every branch works on state held by the fragment: its
 * binding, view model and lazily created ad holders. Cases 0 and 1 use the view lifecycle owner,
 * so the fragment's view must exist when they run.
 */
package app.garmeza.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.GarmezaBinding;
import app.diagnostics.InfoPage;
import app.ads.BannerAdHolder;
import app.ads.BannerAdListener;
import app.ads.InterstitialAdHolder;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import event.ClickEvent;

import app.premium.PremiumVersion;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One-argument callback; mode decides how the argument is read: 0 Boolean, 1 InfoPage, 2 the
 * Unit value, 3 a menu item id, anything else the load-ads flag. A mismatched argument throws
 * ClassCastException.
 */
public final class SwitchModeHandler extends Lambda implements Function1 {
    public final int mode;
    public final SwitchFragment fragment;

    public SwitchModeHandler(SwitchFragment switchFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = switchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // Returned by every branch except the help-menu check, which returns null for other item
        // ids.
        Unit unit2 = Unit.INSTANCE;
        int i = this.mode;
        final SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 0:
                // Only true starts the discovery block; false returns Unit with no work.
                if (((Boolean) obj).booleanValue()) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(switchFragment.getViewLifecycleOwner());
                    // Running in the view lifecycle scope, the coroutine is cancelled when the
                    // fragment's view is destroyed.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FeatureDiscoveryBlock(switchFragment, null));
                }
                return unit2;
            case 1:
                InfoPage infoPage = (InfoPage) obj;
                Intrinsics.checkNotNullParameter(infoPage, "settings");
                switchFragment.getClass();
                InfoPage.DEFAULT.getClass();
                // Phone info uses a single RadioInfo class that depends on the platform: the phone
                // app's class on API 30 (R) and later, the settings app's on older releases. Every
                // other page uses its own activityNames set.
                Set<String> set = infoPage == InfoPage.PHONE_INFO ? SetsKt.setOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "com.android.phone.settings.RadioInfo" : "com.android.settings.RadioInfo") : infoPage.activityNames;
                // Tries each candidate in set order and launches the first one the package manager
                // can resolve.
                for (String className : set) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // The package must match the class chosen above: com.android.phone only for
                    // phone info on API 30 and later, otherwise com.android.settings.
                    boolean phoneApp = infoPage == InfoPage.PHONE_INFO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                    String packageName = phoneApp ? "com.android.phone" : "com.android.settings";
                    intent.setClassName(packageName, className);
                    Context context = switchFragment.requireContext();
                    boolean resolvable;
                    try {
                        List<ResolveInfo> list;
                        // API 33 and later pass ResolveInfoFlags.of(0) to the query; older
                        // releases pass 0.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            list = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
                            Intrinsics.checkNotNullExpressionValue(list, "if (Build.VERSION.SDK_IN…(intent, 0)\n            }");
                        } else {
                            list = context.getPackageManager().queryIntentActivities(intent, 0);
                            Intrinsics.checkNotNullExpressionValue(list, "if (Build.VERSION.SDK_IN…(intent, 0)\n            }");
                        }
                        // An empty result means no installed activity matches this explicit
                        // component, so the loop moves to the next candidate.
                        resolvable = !list.isEmpty();
                    } catch (NullPointerException unused) {
                        resolvable = false;
                    }
                    if (resolvable) {
                        // The launcher carries fragment, page and intent into a coroutine in the
                        // view lifecycle scope; returning here skips the remaining candidates.
                        SettingsLauncher settingsLauncher = new SettingsLauncher(switchFragment, infoPage, intent);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(switchFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSettingsBlock(switchFragment, settingsLauncher, null));
                        return unit2;
                    }
                    // None of the candidate activities could be resolved once the last one fails.
                    Object last;
                    // Finds the last element by indexing when the set is a List, otherwise by
                    // walking the iterator; the empty-set throw cannot fire because the loop body
                    // only runs for a non-empty set.
                    if (set instanceof List) {
                        last = CollectionsKt.last((List) set);
                    } else {
                        Iterator<String> iterator = set.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    }
                    // Only the final candidate's failure reports result code 2 with no intent.
                    // With candidates A and B, A failing just moves on and B failing triggers the
                    // report.
                    if (className.equals(last)) {
                        switchFragment.handleSettingsResult(2, infoPage, null);
                    }
                }
                // Reached after the failure report, or at once for an empty set, in which case
                // nothing is reported.
                return unit2;
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Context fragmentContext = switchFragment.requireContext();
                // Opens HelpActivity with an explicit intent built from the fragment's context.
                fragmentContext.startActivity(new Intent(fragmentContext, HelpActivity.class));
                return unit2;
            case 3:
                // Only the help menu id is handled: it logs "Menu" as the source and posts the
                // same navigation event as the discovery tap; other ids yield null instead of
                // Unit.
                if (((Number) obj).intValue() == R.id.menu_help) {
                    SwitchViewModel viewModel = switchFragment.getViewModel();
                    viewModel.analyticsHelper.logFeatureDiscovery("Menu");
                    viewModel.navigationLiveData.setValue(new ClickEvent(Unit.INSTANCE));
                    unit = unit2;
                } else {
                    unit = null;
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "loadAds");
                // A false flag skips every ad step.
                if (!bool.booleanValue()) {
                    return unit2;
                }
                // Premium status comes from the main activity's view model; if no value is present
                // yet (null), no ad step runs.
                PremiumVersion restoreOptions = (PremiumVersion) ((MainActivityViewModel) switchFragment.mainViewModel.getValue()).premiumSource.getPremiumStatus().getValue();
                if (restoreOptions != null) {
                    boolean z4 = restoreOptions.purchased;
                    // The promotion shows only when premium is not purchased and no launch intent
                    // exists for the calculator package, meaning that app is not installed.
                    Intent launchIntentForPackage = switchFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.synorio.calculator");
                    if (!z4 && launchIntentForPackage == null) {
                        Collection drawables = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.calculator_ad_1), Integer.valueOf(R.drawable.calculator_ad_2), Integer.valueOf(R.drawable.calculator_ad_3)});
                        Random random = Random.Default;
                        Intrinsics.checkNotNullParameter(random, "random");
                        if (drawables.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        // Picks one of the three drawables uniformly: nextInt(3) yields 0, 1 or 2,
                        // and 1, for example, selects calculator_ad_2.
                        int intValue = ((Number) CollectionsKt.elementAt(drawables, random.nextInt(drawables.size()))).intValue();
                        GarmezaBinding garmezaBinding = switchFragment.binding;
                        // A null binding throws here instead of skipping the promotion.
                        if (garmezaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        garmezaBinding.calculatorAd.adIconView.setImageResource(intValue);
                        GarmezaBinding garmezaBinding2 = switchFragment.binding;
                        if (garmezaBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = garmezaBinding2.calculatorAd.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "binding.calculatorAd.root");
                        // The mode-4 supplier passed to the banner listener below hides this same
                        // view again when it is invoked.
                        view.setVisibility(View.VISIBLE);
                    }
                    BannerAdHolder bannerAdHolder = (BannerAdHolder) switchFragment.bannerAdHolder.getValue();
                    // Mode 4 reaches the supplier's default branch, which sets the calculator
                    // promotion to GONE.
                    SwitchModeSupplier switchModeSupplier = new SwitchModeSupplier(switchFragment, 4);
                    bannerAdHolder.getClass();
                    ViewGroup viewGroup = bannerAdHolder.container;
                    // The banner is built once per holder because the loaded flag blocks repeat
                    // loads. Premium users get an emptied container instead. Not premium and
                    // already loaded leaves the existing banner as it is.
                    if (!z4 && !bannerAdHolder.loaded) {
                        viewGroup.removeAllViews();
                        Context context = bannerAdHolder.context;
                        AdView adView = new AdView(context);
                        viewGroup.addView(adView);
                        adView.setAdUnitId(bannerAdHolder.adUnitId);
                        // Inline adaptive size for a 300 dp wide slot in the current orientation.
                        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 300);
                        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationInl\u2026annerAdSize(context, 300)");
                        adView.setAdSize(adSize);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        adView.loadAd(requestBuilder.build());
                        adView.setAdListener(new BannerAdListener(switchModeSupplier, bannerAdHolder));
                        // Marked loaded as soon as the request is issued, before any load result
                        // arrives.
                        bannerAdHolder.loaded = true;
                    } else if (z4) {
                        viewGroup.removeAllViews();
                    }
                    InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) switchFragment.interstitialAdHolder.getValue();
                    // The interstitial follows the same pattern: it loads once for users without
                    // premium. Premium users get the holder suppressed and its ad reference
                    // cleared.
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
