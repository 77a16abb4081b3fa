package com.synorio.lte4g.ui.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u1_2;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import callbacks.FragmentCallbacks;

import checks.NullChecks;

import common.CommonUtils;

import components.ComponentProvider;

import contracts.PermissionContract;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.FragmentInfoPermissionBinding;

import di.FragmentComponentImpl;

import hiltsupport.ViewModelFactories;

import infopermission.InfoPermissionFragmentInjector;
import infopermission.PermissionActions;

/**
 * Permission screen whose Hilt wiring is written out by hand: a wrapped context, a component built
 * lazily, and a one-time injection of the analytics helper.
 */
public final class InfoPermissionFragment extends Fragment implements ComponentProvider {
   public static final int NO_FLAGS;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public AnalyticsHelper analyticsHelper;
   public FragmentInfoPermissionBinding binding;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ActivityResultLauncher permissionLauncher;

   static {
      NO_FLAGS = 0;
   }

   /**
    * The launcher is set during construction, before any lifecycle callback, so the button handler
    * can always use it.
    */
   public InfoPermissionFragment() {
      PermissionContract contract = new PermissionContract(0);
      this.permissionLauncher = this.Q(new FragmentCallbacks(3, this), contract);
   }

   @Override
   public final View B(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkParameter(inflater, "inflater");
      int marker = FragmentInfoPermissionBinding.INIT_MARKER;
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      FragmentInfoPermissionBinding inflated = (FragmentInfoPermissionBinding) ViewDataBinding.E(inflater, com.synorio.lte4g.R.layout.fragment_info_permission, null);
      NullChecks.checkValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      PermissionActions clickListener = new PermissionActions(0, this);
      inflated.permissionButton.setOnClickListener(clickListener);
      ViewDataBinding current = this.binding;
      if (current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      View root = current.f;
      NullChecks.checkValue(root, "binding.root");
      return root;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned into the Hilt context wrapper so that views inflated here can reach
      // fragment-scoped dependencies.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void J() {
      Y = true;
      // analyticsHelper is assigned only in the onAttach overloads, so this throws if the screen
      // shows without having been attached.
      AnalyticsHelper helper = this.analyticsHelper;
      if (helper == null) {
         NullChecks.throwUninitialized("analyticsHelper");
         throw null;
      }
      ((AnalyticsTracker) helper).logScreen("Info - Permission", "InfoFragment");
   }

   // Wraps the base context so Hilt can provide fragment-scoped dependencies
   public final void initializeComponentContext() {
      // The wrapper is built once and reused. disableGetContextFix is read from the unwrapped base
      // context, not from the wrapper.
      if (this.componentContext == null) {
         Context context = super.m();
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.disableGetContextFix = CommonUtils.isGetContextFixDisabled(super.m());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the lock ensures only one manager is ever created.
      if (this.componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final u1_2 f() {
      return ViewModelFactories.forFragment(this, super.f());
   }

   @Override
   public final Context m() {
      ViewComponentManager.FragmentContextWrapper wrapper;
      // Returns null while there is no base context, unless disableGetContextFix is set. Otherwise
      // it always returns the same wrapper instance.
      if (super.m() == null && !this.disableGetContextFix) {
         wrapper = null;
      } else {
         this.initializeComponentContext();
         wrapper = this.componentContext;
      }
      return wrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      Y = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      // Fails when a later attach comes from a different activity than the one the existing
      // wrapper belongs to. A retained fragment would otherwise keep a stale context.
      CommonUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The injected flag makes injection run once across both onAttach overloads and repeated
      // attaches. A second attach keeps the first helper.
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (InfoPermissionFragmentInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass runs first so the base context exists before initializeComponentContext
      // wraps it.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) (InfoPermissionFragmentInjector) this.generatedComponent()).singletonComponent.analyticsHelperProvider.get();
      }
   }
}
