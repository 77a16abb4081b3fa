/*
 * Holds what the upgrade screen needs: live-data fields for purchase and restore outcomes, a price
 * string, and theme access forwarded to the injected delegate. The price is read once, in the
 * constructor, from the billing repository's last product. A product that loads later does not
 * change it.
 */
package com.synorio.lte4g.ui.proversion;

import app.analytics.AnalyticsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.synorio.lte4g.billing.BillingRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails;

import theme.ThemedActivityDelegate;

public final class ProVersionViewModel extends ViewModel implements ThemedActivityDelegate {
   public final BillingRepository billingRepository;
   public final AnalyticsHelper analyticsHelper;
   public final ThemedActivityDelegate themedActivityDelegate;
   public final MutableLiveData purchaseState;
   public final MutableLiveData restoreState;
   public final String price;

   public ProVersionViewModel(ThemedActivityDelegate themedActivityDelegate, BillingRepository billingRepository, AnalyticsHelper analyticsHelper) {
      super();
      // Each check throws NullPointerException naming the parameter if it is null.
      Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
      Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
      Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
      this.billingRepository = billingRepository;
      this.analyticsHelper = analyticsHelper;
      this.themedActivityDelegate = themedActivityDelegate;
      this.purchaseState = new MutableLiveData();
      this.restoreState = new MutableLiveData();
      ProductDetails lastProduct = billingRepository.lastProduct;
      OneTimePurchaseOfferDetails productInfo;
      String formattedPrice;
      // Either step may be null. With no product yet, or a product without a one-time offer,
      // formattedPrice stays null and the fallback below is used. Otherwise the store's formatted
      // string is used exactly as returned.
      if (lastProduct != null && (productInfo = lastProduct.getOneTimePurchaseOfferDetails()) != null) {
         formattedPrice = productInfo.getFormattedPrice();
      } else {
         formattedPrice = null;
      }

      // Fallback price shown until the store price is known
      this.price = formattedPrice == null ? "$1.49" : formattedPrice;
   }

   /**
    * All three theme members pass straight through to the delegate, so this view model keeps no
    * theme state of its own.
    */
   @Override
   public final int getThemeIndex() {
      return this.themedActivityDelegate.getThemeIndex();
   }

   @Override
   public final Object applyTheme(int theme, Continuation completion) {
      return this.themedActivityDelegate.applyTheme(theme, completion);
   }

   @Override
   public final StateFlow getThemeFlow() {
      return this.themedActivityDelegate.getThemeFlow();
   }
}
