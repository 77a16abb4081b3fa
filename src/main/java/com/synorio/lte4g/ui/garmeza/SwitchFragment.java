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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;

import c3.ValueFormatter;

import c7.n_2;
import c7.o_2;
import c7.p_2;

import com.synorio.lte4g.ui.MainActivityViewModel;
import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.sync.AdManager;

import g3.AnalyticsHelper;
import g3.AnalyticsTracker;

import app.diagnostics.InfoPage;

import m9.c_2;
import m9.h_2;

import app.databinding.GarmezaBinding;
import app.databinding.GarmezaBindingImpl;

import app.ui.wiring.LiveDataObserverAdapter;

import app.infodetails.ExtrasFactory;
import app.infodetails.FragmentExtrasFactory;
import app.infodetails.HiltFragment;
import app.infodetails.OwnerFactoryLambda;
import app.infodetails.ViewModelStoreFactory;

import w1.PrivacyLauncher;

import app.collect.t_2;

import app.di2.h0_2;

import z0.e_2;

import app.garmeza.listeners.EmptyClickListener;
import app.garmeza.listeners.SwitchModeClickListener;
import app.garmeza.listeners.SwitchModeHandler;
import app.garmeza.listeners.SwitchModeSupplier;

/**
 * A simple Fragment, allows users to switch 4G modes.
 */
public final class SwitchFragment extends HiltFragment {
    /**
     * Never assigned or read anywhere else in this class.
     */
    public static final int NO_RESULT;
    public GarmezaBinding binding;
    public AnalyticsHelper analyticsHelper;
    public AdManager settingsHelper;
    public final r1_2 switchViewModel;
    public final r1_2 mainViewModel;
    public final h_2 successListener;
    public final h_2 failureListener;

    static {
        NO_RESULT = 0;
    }

    public SwitchFragment() {
        super(1);
        d1_2 ownerProducer = new d1_2(12, this);
        // One owner is computed here and shared by the store, extras and factory arguments below,
        // so all three resolve against the same owner.
        c_2 owner = z8.b_2.T(new e_2(ownerProducer, 6));
        switchViewModel = h0_2.d(this, t_2.a(SwitchViewModel.class), new ViewModelStoreFactory(owner, 5),
                new ExtrasFactory(owner, 5), new OwnerFactoryLambda(this, owner, 5));
        mainViewModel = h0_2.d(this, t_2.a(MainActivityViewModel.class), new d1_2(10, this),
                new FragmentExtrasFactory(this, 3), new d1_2(11, this));
        // The success and failure listeners differ only in the index (0 or 1) given to
        // SwitchModeSupplier.
        SwitchModeSupplier successSupplier = new SwitchModeSupplier(this, 0);
        successListener = new h_2(successSupplier);
        SwitchModeSupplier failureSupplier = new SwitchModeSupplier(this, 1);
        failureListener = new h_2(failureSupplier);
    }

    /**
     * Inflates the layout and keeps it in binding, which every later step relies on. It then
     * attaches the switch view model and observes the ad state from the main view model.
     */
    @Override
    public final View B(LayoutInflater inflater, ViewGroup group) {
        k9.b_2.h(inflater, "inflater");
        int initMarker = GarmezaBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = d_2.a;
        GarmezaBinding inflated = (GarmezaBinding) androidx.databinding.i_2.E(inflater,
                com.synorio.lte4g.R.layout.fragment_switch, null);
        k9.b_2.f(inflated, "inflate(inflater)");
        binding = inflated;
        SwitchViewModel model = getViewModel();
        GarmezaBindingImpl bindingImpl = (GarmezaBindingImpl) inflated;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            // Marks the view-model slot as changed so the rebind that follows picks up the model
            // set just above.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.r(4);
        bindingImpl.K();
        androidx.databinding.i_2 viewDataBinding = binding;
        // binding was assigned a few lines up, so this branch cannot be taken here. Like every
        // such check in this class, the null branch ends in a throw, never a fall-through.
        if (viewDataBinding == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        viewDataBinding.L(this);
        p0_2 liveData = q5.a_2.B(((MainActivityViewModel) mainViewModel.getValue()).adActivityDelegate.c());
        c1_2 viewLifecycleOwner = q();
        SwitchModeHandler handler = new SwitchModeHandler(this, 4);
        liveData.e(viewLifecycleOwner, new LiveDataObserverAdapter(10, handler));
        androidx.databinding.i_2 viewDataBinding2 = binding;
        if (viewDataBinding2 == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        View root = viewDataBinding2.f;
        k9.b_2.f(root, "binding.root");
        return root;
    }

    @Override
    public final void J() {
        // Y is set before the helper check, so it stays set even when analyticsHelper is unset and
        // the method throws.
        Y = true;
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            k9.b_2.Y("analyticsHelper");
            throw null;
        }
        ((AnalyticsTracker) analyticsHelper).logScreen("4G Switcher", "SwitchFragment");
    }

    /**
     * Runs after B. If binding was never inflated, wiring the buttons throws instead of leaving
     * them without listeners.
     */
    @Override
    public final void N(View view) {
        k9.b_2.h(view, "view");
        x_2 activity = R();
        c1_2 viewLifecycleOwner = q();
        PrivacyLauncher.setupMenu(activity, com.synorio.lte4g.R.menu.menu_switch, new SwitchModeHandler(this, 3),
                viewLifecycleOwner, new SwitchModeSupplier(this, 2), 32);
        getViewModel().resultLiveData.e(q(), new androidx.fragment.app.l_2(new SwitchModeHandler(this, 0)));
        getViewModel().settingsLiveData.e(q(), new androidx.fragment.app.l_2(new SwitchModeHandler(this, 1)));
        getViewModel().navigationLiveData.e(q(), new androidx.fragment.app.l_2(new SwitchModeHandler(this, 2)));
        GarmezaBinding switchBinding = binding;
        if (switchBinding == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        switchBinding.includedLayout.primaryButton.setOnClickListener(new SwitchModeClickListener(this, 0));
        GarmezaBinding switchBinding2 = binding;
        if (switchBinding2 == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        switchBinding2.includedLayout.secondaryButton.setOnClickListener(new SwitchModeClickListener(this, 1));
    }

    public final SwitchViewModel getViewModel() {
        return (SwitchViewModel) switchViewModel.getValue();
    }

    /**
     * result is 1-based: 1 launches intent when non-null, and 2 shows the manufacturer-restricted
     * snackbar. 0 throws at once. For 3 or more, no UI is shown, but the analytics step below
     * throws. Example: result 2 gives index 1, the snackbar and content_type "Error".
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
                    k9.b_2.Y("binding");
                    throw null;
                }
                View view = switchBinding.rootLayout;
                int[] attrs = n_2.D;
                CharSequence text = view.getResources()
                        .getText(com.synorio.lte4g.R.string.manufacturer_restricted_to_open);
                ViewGroup group = null;
                // Walk up the hierarchy to a CoordinatorLayout or the content frame to host the snackbar
                while (true) {
                    // The walk stops at the first CoordinatorLayout or at the FrameLayout with id
                    // android.R.id.content, and that view becomes the host.
                    found: {
                        if (!(view instanceof CoordinatorLayout)) {
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    break found;
                                }
                                // Any other FrameLayout is only a fallback. Later ones overwrite
                                // earlier ones, so if the walk runs past the root, the outermost
                                // one seen is used.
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
                // Thrown only when the walk found neither a stop view nor any FrameLayout.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray array = context.obtainStyledAttributes(n_2.D);
                int resourceId = array.getResourceId(0, -1);
                int resourceId1 = array.getResourceId(1, -1);
                array.recycle();
                // The mtrl layout is picked only when the theme resolves both attributes at index
                // 0 and 1. If either is missing (-1), the design layout is used.
                SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                        && resourceId1 != -1 ? com.synorio.lte4g.R.layout.mtrl_layout_snackbar_include
                        : com.synorio.lte4g.R.layout.design_layout_snackbar_include, group, false);
                n_2 snackbar = new n_2(context, group, layout, layout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                // Because k is 0, duration below is 0 rather than -2, so a timeout is always
                // computed.
                snackbar.k = 0;
                EmptyClickListener okListener = new EmptyClickListener();
                CharSequence actionText = context.getText(com.synorio.lte4g.R.string.ok);
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // An empty action text hides the button (8 is GONE) and clears C. C feeds the
                // accessibility flags when the timeout is worked out.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.C = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new c7.m_2(snackbar, okListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.C = false;
                }
                int color = b0.i_2.b(S(), com.synorio.lte4g.R.color.colorPrimary);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
                BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                behavior.z = 2;
                snackbar.s = behavior;
                // Hand the snackbar to the manager with an accessibility-adjusted timeout
                p_2 manager = p_2.b();
                int duration = snackbar.k;
                // -2 is kept only when duration itself is -2. On API 29+ the flags are 3 (icons
                // and text), plus 4 (controls) when an action is shown. For example, duration 0
                // with an action asks for getRecommendedTimeoutMillis(0, 7).
                int timeout = -2;
                if (duration != -2) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    AccessibilityManager accessibilityManager = snackbar.B;
                    if (sdkInt >= 29) {
                        timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.C ? 4 : 0) | 3);
                    } else {
                        // Before API 29, an action shown while touch exploration is on turns the
                        // timeout into -2. Otherwise duration is passed through unchanged.
                        timeout = snackbar.C && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
                    }
                }
                c7.h_2 callback = snackbar.u;
                Object lock = manager.a;
                synchronized (lock) {
                    if (manager.c(callback)) {
                        o_2 current = manager.c;
                        current.b = timeout;
                        // Drops pending messages tokened with the current entry, so its old
                        // timeout cannot fire after the new one is applied.
                        manager.b.removeCallbacksAndMessages(current);
                        manager.f(manager.c);
                    } else {
                        o_2 next = manager.d;
                        // An existing pending entry for the same callback is reused. Repeated
                        // calls therefore update its timeout instead of queuing a second entry.
                        if (next != null && callback != null && next.a.get() == callback) {
                            manager.d.b = timeout;
                        } else {
                            manager.d = new o_2(timeout, callback);
                        }
                        o_2 current = manager.c;
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            manager.g();
                        }
                    }
                }
            }
        } else if (intent != null) {
            // A success with a null intent skips the launch but is still logged below.
            Y(intent);
        }
        SwitchViewModel viewModel = getViewModel();
        k9.b_2.h(settings, "androidSettings");
        if (result == 0) {
            throw null;
        }
        String contentType;
        // index is recomputed from the same result as above, so the UI branch and the logged
        // content_type always agree.
        if (index != 0) {
            if (index != 1) {
                // Reached for result 3 or more, after the UI part has already done nothing.
                throw new androidx.datastore.preferences.protobuf.r1_2(0, 0);
            }
            contentType = "Error";
        } else {
            contentType = "Success";
        }
        String itemId = settings.name();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) viewModel.analyticsHelper;
        k9.b_2.h(itemId, "itemId");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", contentType);
        analyticsTracker.logger.logEvent(bundle, "android_settings");
        Object[] args = new Object[0];
        pa.a_2.a(args);
    }

    public final void openCalculatorPromotion() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            k9.b_2.Y("analyticsHelper");
            throw null;
        }
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsHelper;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "com.example.calcpro");
        analyticsTracker.logger.logEvent(bundle, "app_promotion");
        "Event recorded for App Promotion: ".concat("com.example.calcpro");
        Object[] args = new Object[0];
        pa.a_2.a(args);
        Context context = S();
        // The referral link comes from a string resource, so it can change without touching this
        // code.
        String url = p(com.synorio.lte4g.R.string.calculator_pro_referral_link);
        k9.b_2.f(url, "getString(R.string.calculator_pro_referral_link)");
        ValueFormatter.openUrl(context, url);
    }
}
