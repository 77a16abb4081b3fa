package com.synorio.lte4g.ui.proversion;

import analytics.AnalyticsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import checks.NullChecks;

import com.synorio.lte4g.billing.BillingRepository;

import continuations.Completion;

import coroutines.Scope;

import products.ProductInfo;
import products.ProductRecord;

import theme.ThemedActivityDelegate;

/**
 * State for the purchase screen. All theme calls are forwarded unchanged to the injected delegate.
 */
public final class ProVersionViewModel extends ViewModel implements ThemedActivityDelegate {
   public final BillingRepository billingRepository;
   public final AnalyticsHelper analyticsHelper;
   public final ThemedActivityDelegate themedActivityDelegate;
   public final p0_2 purchaseState;
   public final p0_2 restoreState;
   /**
    * Final and assigned only in the constructor. A store price that becomes known later does not
    * reach this instance.
    */
   public final String price;

   public ProVersionViewModel(ThemedActivityDelegate themedActivityDelegate, BillingRepository billingRepository, AnalyticsHelper analyticsHelper) {
      super();
      NullChecks.checkParameter(themedActivityDelegate, "themedActivityDelegate");
      NullChecks.checkParameter(billingRepository, "billingRepository");
      NullChecks.checkParameter(analyticsHelper, "analyticsHelper");
      this.billingRepository = billingRepository;
      this.analyticsHelper = analyticsHelper;
      this.themedActivityDelegate = themedActivityDelegate;
      this.purchaseState = new p0_2();
      this.restoreState = new p0_2();
      // The price comes from the last product record only when both the record and its details are
      // non-null. Otherwise it stays null, and the fallback below is used.
      ProductRecord lastProduct = billingRepository.lastProduct;
      ProductInfo productInfo;
      String formattedPrice;
      if (lastProduct != null && (productInfo = lastProduct.details()) != null) {
         formattedPrice = productInfo.formattedPrice;
      } else {
         formattedPrice = null;
      }

      // Fallback price shown until the store price is known
      this.price = formattedPrice == null ? "$1.49" : formattedPrice;
   }

   @Override
   public final int getThemeResId() {
      return this.themedActivityDelegate.getThemeResId();
   }

   @Override
   public final Object awaitThemeValue(int flags, Completion completion) {
      return this.themedActivityDelegate.awaitThemeValue(flags, completion);
   }

   @Override
   public final Scope getCoroutineScope() {
      return this.themedActivityDelegate.getCoroutineScope();
   }
}
