/*
 * Hosts the 4G mode switching screen: it inflates the data-bound layout, attaches its own
 * SwitchViewModel and the activity-wide MainActivityViewModel, and reacts to their LiveData.
 * onCreateView must run before onViewCreated and handleSettingsResult, since both read binding and
 * throw if it was never set. Setting results come back through handleSettingsResult, which either
 * starts the given intent or shows a snackbar, then logs the outcome through the view model's
 * analytics helper. Screen views and the calculator promotion are logged through the
 * analyticsHelper field, which must be assigned before onResume.
 */
package com.synorio.lte4g.ui.garmeza;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.LinkLauncher;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

import com.synorio.lte4g.ui.MainActivityViewModel;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.ads.AdManager;

import app.analytics.AnalyticsHelper;

import app.diagnostics.InfoPage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.databinding.GarmezaBinding;
import app.databinding.GarmezaBindingImpl;

import app.ui.wiring.LiveDataObserverAdapter;

import app.infodetails.HiltFragment;

import app.util.ScreenUtils;

import event.EventObserver;

import timber.log.Timber;

import app.garmeza.listeners.EmptyClickListener;
import app.garmeza.listeners.SwitchModeClickListener;
import app.garmeza.listeners.SwitchModeHandler;
import app.garmeza.listeners.SwitchModeSupplier;

/**
 * A simple Fragment, allows users to switch 4G modes.
 */
public final class SwitchFragment extends HiltFragment {
    /**
     * Assigned in onCreateView. Every later use checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public GarmezaBinding binding;
    /**
     * Not set in this class. onResume and openCalculatorPromotion throw if it is still null when
     * they run.
     */
    public AnalyticsHelper analyticsHelper;
    public AdManager adManager;
    /**
     * Scoped to this fragment's own ViewModelStore, so it lives as long as the fragment, not the
     * activity.
     */
    public final Lazy switchViewModel;
    public final Lazy mainViewModel;
    public final Lazy interstitialAdHolder;
    public final Lazy bannerAdHolder;

    /**
     * All four Lazy fields defer their work until the first getValue. The activity-scoped lambdas
     * call requireActivity, so mainViewModel must not be read before the fragment is attached.
     */
    public SwitchFragment() {
        super(1);
        // NONE mode skips synchronization, and the producer just returns this fragment.
        Function0 ownerProducer = () -> this;
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        switchViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SwitchViewModel.class), () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        // Uses the activity's store, factory and extras, so fragments of the same activity share
        // one MainActivityViewModel instance.
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
        // The interstitial and banner holders differ only in the index (0 or 1) given to
        // SwitchModeSupplier.
        interstitialAdHolder = LazyKt.lazy(new SwitchModeSupplier(this, 0));
        bannerAdHolder = LazyKt.lazy(new SwitchModeSupplier(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToParent false; the fragment framework attaches the
        // returned root.
        GarmezaBinding inflated = (GarmezaBinding) DataBindingUtil.inflate(inflater,
                com.synorio.lte4g.R.layout.fragment_switch, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        binding = inflated;
        SwitchViewModel model = getViewModel();
        GarmezaBindingImpl bindingImpl = (GarmezaBindingImpl) inflated;
        // The model is written straight to the field, so the next steps flag the change, notify
        // observers and request a full rebind so the layout picks it up.
        bindingImpl.viewModel = model;
        // dirtyFlags is updated under the binding's own lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.invalidateAll();
        androidx.databinding.ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets LiveData used in layout expressions update the views while this fragment's
        // lifecycle is active.
        viewDataBinding.setLifecycleOwner(this);
        LiveData liveData = ((MainActivityViewModel) mainViewModel.getValue()).premiumSource.getCombinedState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SwitchModeHandler handler = new SwitchModeHandler(this, 4);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for each new view.
        liveData.observe(viewLifecycleOwner, new LiveDataObserverAdapter(10, handler));
        androidx.databinding.ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        // super runs before the helper check, so the fragment is resumed even when analyticsHelper
        // is unset and the method throws.
        super.onResume();
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        analyticsHelper.logScreenView("4G Switcher", "SwitchFragment");
    }

    /**
     * Runs after onCreateView. If binding was never inflated, wiring the buttons throws instead of leaving
     * them without listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The menu provider is bound to the view lifecycle owner, so the menu entries go away with
        // the view.
        ScreenUtils.addMenuProvider(activity, com.synorio.lte4g.R.menu.menu_switch, new SwitchModeHandler(this, 3),
                viewLifecycleOwner, new SwitchModeSupplier(this, 2), 32);
        // Each stream gets its own EventObserver and a SwitchModeHandler with a distinct index, so
        // results, setting choices and navigation are handled separately.
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new EventObserver(new SwitchModeHandler(this, 0)));
        getViewModel().settingsLiveData.observe(getViewLifecycleOwner(), new EventObserver(new SwitchModeHandler(this, 1)));
        getViewModel().navigationLiveData.observe(getViewLifecycleOwner(), new EventObserver(new SwitchModeHandler(this, 2)));
        GarmezaBinding switchBinding = binding;
        if (switchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchBinding.calculatorAd.callToActionButton.setOnClickListener(new SwitchModeClickListener(this, 0));
        GarmezaBinding secondaryBinding = binding;
        if (secondaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondaryBinding.calculatorAd.adCard.setOnClickListener(new SwitchModeClickListener(this, 1));
    }

    /**
     * The first call creates or fetches the view model from this fragment's store, and later calls
     * return the same instance.
     */
    public final SwitchViewModel getViewModel() {
        return (SwitchViewModel) switchViewModel.getValue();
    }

    /**
     * result is a 1-based code: 0 throws NullPointerException, 1 starts intent if it is non-null,
     * and 2 shows the restriction snackbar. For example, result 3 gives index 2, skips both UI
     * branches, then throws NoWhenBranchMatchedException when the log type is chosen, so nothing
     * is logged.
     */
    public final void handleSettingsResult(int result, InfoPage settings, Intent intent) {
        if (result == 0) {
            throw null;
        }
        int index = result - 1;
        if (index != 0) {
            if (index == 1) {
                GarmezaBinding switchBinding = binding;
                if (switchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = switchBinding.rootLayout;
                CharSequence text = view.getResources()
                        .getText(com.synorio.lte4g.R.string.manufacturer_restricted_to_open);
                ViewGroup group = null;
                // Walk up the hierarchy to a CoordinatorLayout or the content frame to host the snackbar
                while (true) {
                    found: {
                        // A CoordinatorLayout is taken at once, and the app's content frame also
                        // ends the walk and is used.
                        if (!(view instanceof CoordinatorLayout)) {
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    break found;
                                }
                                // Other FrameLayouts are only fallbacks, and each one found higher
                                // up replaces the last. For example, rootLayout inside FrameLayout
                                // A inside FrameLayout B, with no coordinator or content frame
                                // above, ends with B.
                                group = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                            if (view == null) {
                                break;
                            }
                            continue;
                        }
                    }
                    group = (ViewGroup) view;
                    break;
                }
                // Reached only when the walk ran past the top without meeting any
                // CoordinatorLayout or FrameLayout.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = group.getContext();
                Snackbar snackbar = Snackbar.make(group, text, Snackbar.LENGTH_LONG);
                EmptyClickListener okListener = new EmptyClickListener();
                CharSequence actionText = context.getText(com.synorio.lte4g.R.string.ok);
                // An empty action text leaves the snackbar without its button.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.setAction(actionText, okListener);
                }
                // requireContext throws if the fragment has been detached by this point.
                int color = ContextCompat.getColor(requireContext(), com.synorio.lte4g.R.color.colorPrimary);
                snackbar.setActionTextColor(color);
                BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                // Lets the user swipe the snackbar away in any direction.
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
                snackbar.setBehavior(behavior);
                // Hand the snackbar to the manager with an accessibility-adjusted timeout
                // -2 is kept only when duration itself is -2. On API 29+ the flags are 3 (icons
                // and text), plus 4 (controls) when an action is shown. For example, duration 0
                // with an action asks for getRecommendedTimeoutMillis(0, 7).
                snackbar.show();
            }
        } else if (intent != null) {
            startActivity(intent);
        }
        // Logging runs after either UI branch, so both successes and restriction errors are
        // recorded.
        SwitchViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullParameter(settings, "androidSettings");
        if (result == 0) {
            throw null;
        }
        String contentType;
        if (index != 0) {
            if (index != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            contentType = "Error";
        } else {
            contentType = "Success";
        }
        // name() gives the InfoPage constant's name, which is sent as item_id.
        String itemId = settings.name();
        AnalyticsHelper analyticsTracker = viewModel.analyticsHelper;
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", contentType);
        analyticsTracker.logEvent(bundle, "android_settings");
        Timber.d("Event recorded for Android Settings: " + itemId);
    }

    public final void openCalculatorPromotion() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // The event is logged before the link is opened, so the click is recorded even if opening
        // fails.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "com.example.calcpro");
        analyticsHelper.logEvent(bundle, "app_promotion");
        String message = "Event recorded for App Promotion: ".concat("com.example.calcpro");
        Timber.d(message);
        Context context = requireContext();
        // The link comes from a string resource, separate from the item id logged above.
        String url = getString(com.synorio.lte4g.R.string.calculator_pro_referral_link);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.calculator_pro_referral_link)");
        LinkLauncher.openUrl(context, url);
    }
}
