/*
 * Shows the permission explanation screen with one action button and logs a screen view on every
 * resume. The fragment also serves as its own Hilt injection host. On attach it wraps its base
 * context, then fetches the analytics helper once from a lazily built component. getContext and
 * the layout inflater both hand out that wrapper, so views and view models resolve dependencies
 * from this fragment's component. The permission answer and button clicks go to separate callback
 * objects that are given this fragment.
 */
package com.synorio.lte4g.ui.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.contract.ActivityResultContracts;

import app.analytics.AnalyticsHelper;
import app.device.FragmentCImpl;

import callbacks.FragmentCallbacks;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.databinding.ButtonBaseBinding;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import infopermission.InfoPermissionFragmentInjector;
import listeners.PermissionClickListener;

public final class InfoPermissionFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Built once by initializeComponentContext from the base context. It stays null until the first
    * attach, or the first getContext call that finds a base context.
    */
   public ContextWrapper componentContext;
   /**
    * Read from the base context together with the wrapper. When true, getContext no longer returns
    * null just because the base context is gone.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public AnalyticsHelper analyticsHelper;
   public ButtonBaseBinding binding;
   public final Object componentManagerLock = new Object();
   /**
    * Guards injection so the two onAttach overloads fetch the helper only once, even when both run
    * for one attach.
    */
   public boolean injected = false;
   public final ActivityResultLauncher permissionLauncher;

   public InfoPermissionFragment() {
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = this.registerForActivityResult(contract, new FragmentCallbacks(3, this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and not attached; the fragment system adds the returned root
      // itself. The cast to the binding type gives access to actionButton.
      ButtonBaseBinding inflated = (ButtonBaseBinding) DataBindingUtil.inflate(inflater, com.synorio.lte4g.R.layout.fragment_info_permission, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      PermissionClickListener clickListener = new PermissionClickListener(0, this);
      inflated.actionButton.setOnClickListener(clickListener);
      ViewDataBinding current = this.binding;
      // Kotlin-style lateinit check: a null binding raises UninitializedPropertyAccessException
      // naming the field, so the throw after it is never reached.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = current.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a Hilt context wrapper so that views inflated through it see
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      AnalyticsHelper helper = this.analyticsHelper;
      // analyticsHelper is only set in onAttach. Reaching onResume without that injection throws,
      // naming the field.
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
         throw null;
      }
      // The screen name and class label passed here are what appear in the analytics screen-view
      // event.
      helper.logScreenView("Info - Permission", "InfoFragment");
   }

   // Wraps the base context so Hilt can provide fragment-scoped dependencies
   public final void initializeComponentContext() {
      // Creates the wrapper and reads the flag only on the first call, so later attaches and
      // getContext calls reuse both.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the outer read skips the lock once a manager exists, and the
      // inner read stops two threads from each building one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models with injected constructors can be created for
      // this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      // Returns null only when there is no base context and the fix is still enabled. In every
      // other case it makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.disableGetContextFix) {
         wrapper = null;
      } else {
         this.initializeComponentContext();
         wrapper = this.componentContext;
      }
      return wrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Throws IllegalStateException if an earlier wrapper belongs to a different activity, as
      // when a retained fragment is reattached to a new activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Casts the component through the injector interface to the concrete component class,
         // then takes the helper from the singleton component's provider.
         this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) (InfoPermissionFragmentInjector) this.generatedComponent()).singletonCImpl.analyticsHelperProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) (InfoPermissionFragmentInjector) this.generatedComponent()).singletonCImpl.analyticsHelperProvider.get();
      }
   }
}
