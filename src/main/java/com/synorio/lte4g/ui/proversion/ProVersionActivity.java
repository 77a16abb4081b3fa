/*
 * Shows the upgrade screen. On create it applies the stored theme, binds the layout to the view
 * model, shows the price, and sends purchase and restore updates to callback objects. The
 * toolbar's home item acts as a back press. The view model is created lazily from this activity's
 * store, so every getViewModel call returns the same instance.
 */
package com.synorio.lte4g.ui.proversion;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.EventObserver;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProVersionBaseBinding;
import app.databinding.FragmentProVersionBinding;

import app.util.ScreenUtils;

import purchase.ProVersionCallback;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import app.ui.wiring.HiltActivityBase;

public final class ProVersionActivity extends HiltActivityBase {
   public ProVersionBaseBinding binding;
   public final ViewModelLazy viewModelLazy;

   public ProVersionActivity() {
      super(3);
      Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProVersionViewModel.class), () -> getViewModelStore(), factoryProducer, () -> getDefaultViewModelCreationExtras());
   }

   public final ProVersionViewModel getViewModel() {
      return (ProVersionViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs before setContentView, so the theme choice is in place when the layout is inflated.
      ScreenUtils.applyTheme(this.getViewModel().themedActivityDelegate.getThemeIndex());
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.synorio.lte4g.R.layout.activity_pro_version);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026out.activity_pro_version)");
      ProVersionBaseBinding proBinding = this.binding = (ProVersionBaseBinding) contentBinding;
      ProVersionViewModel model = this.getViewModel();
      FragmentProVersionBinding bindingImpl = (FragmentProVersionBinding) proBinding;
      bindingImpl.viewModel = model;
      // Because the view model is set directly on the binding class, the work of a generated
      // setter is done here by hand. The dirty flag is set under the binding's lock, then the
      // property change is announced and a rebind requested. Without these steps the layout
      // expressions would not re-evaluate against the model.
      synchronized (bindingImpl) {
         bindingImpl.mDirtyFlags |= 1L;
      }
      bindingImpl.notifyPropertyChanged(4);
      bindingImpl.requestRebind();
      ViewDataBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Without a lifecycle owner, the binding cannot observe live data used in layout
      // expressions.
      current.setLifecycleOwner(this);
      ProVersionBaseBinding withPrice = this.binding;
      if (withPrice == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The price is a fixed string computed when the view model was built, so it is set once here
      // rather than observed.
      withPrice.priceText.setText(this.getViewModel().price);
      // Both observations use this activity as owner, so they stop when the activity is destroyed.
      this.getViewModel().purchaseState.observe(this, new EventObserver(new ProVersionCallback(this, 0)));
      this.getViewModel().restoreState.observe(this, new EventObserver(new ProVersionCallback(this, 1)));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // Sending the up button through the dispatcher gives any registered back callbacks a chance
      // to handle it before the activity finishes.
      if (item.getItemId() == android.R.id.home) {
         this.getOnBackPressedDispatcher().onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
