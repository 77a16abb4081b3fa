package com.synorio.lte4g.ui.proversion;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelLazy;

import checks.NullChecks;

import databinding.ActivityProVersionBinding;
import databinding.ActivityProVersionBindingImpl;

import helpers.PrivacyLauncher;

import purchase.ProVersionCallback;

import reflect.KotlinClasses;

import wiring.ActivityExtrasProducer;
import wiring.ActivityProducers;
import app.ui.wiring.HiltActivityBase;

/**
 * Pro version purchase screen. The theme is applied before the layout is inflated.
 */
public final class ProVersionActivity extends HiltActivityBase {
   public static final int NO_FLAGS;
   public ActivityProVersionBinding binding;
   public final ViewModelLazy viewModel$delegate;

   static {
      NO_FLAGS = 0;
   }

   public ProVersionActivity() {
      super(3);
      ActivityProducers factoryProducer = new ActivityProducers(this, 6);
      this.viewModel$delegate = new ViewModelLazy(KotlinClasses.of(ProVersionViewModel.class), new ActivityProducers(this, 7), factoryProducer, new ActivityExtrasProducer(this, 3));
   }

   public final ProVersionViewModel getViewModel() {
      return (ProVersionViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Night mode is set before setContentView so the layout is inflated with it.
      PrivacyLauncher.setNightMode(this.getViewModel().themedActivityDelegate.getThemeResId());
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.synorio.lte4g.R.layout.activity_pro_version);
      NullChecks.checkValue(contentBinding, "setContentView(this, R.l\u2026out.activity_pro_version)");
      ActivityProVersionBinding proBinding = this.binding = (ActivityProVersionBinding) contentBinding;
      ProVersionViewModel model = this.getViewModel();
      ActivityProVersionBindingImpl bindingImpl = (ActivityProVersionBindingImpl) proBinding;
      // Sets the binding variable by hand: store the model, then set bit 1 of the dirty flags
      // under the binding's own lock, then run the calls below.
      bindingImpl.viewModel = model;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 1L;
      }
      bindingImpl.r(4);
      bindingImpl.K();
      ViewDataBinding current = this.binding;
      if (current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      current.L(this);
      ActivityProVersionBinding withPrice = this.binding;
      if (withPrice == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      // The price is read once here. The view model fixes it at construction, so it does not
      // change while this activity lives.
      withPrice.priceText.setText(this.getViewModel().price);
      // Purchase and restore results are both observed with this activity as the owner.
      this.getViewModel().purchaseState.e(this, new l_2(new ProVersionCallback(this, 0)));
      this.getViewModel().restoreState.e(this, new l_2(new ProVersionCallback(this, 1)));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      NullChecks.checkParameter(item, "item");
      boolean var3;
      if (item.getItemId() == 16908332) {
         this.b().c();
         var3 = true;
      } else {
         var3 = super.onOptionsItemSelected(item);
      }

      return var3;
   }
}
