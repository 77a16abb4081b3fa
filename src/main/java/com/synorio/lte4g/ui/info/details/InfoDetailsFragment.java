/*
 * Hosts a two-page pager for SIM and phone, tied to the activity's tab layout. It adds a menu for
 * the view's lifetime and reacts to an activity-wide ad-loading state. onCreateView sets the
 * binding that every later step reads. onViewCreated then sets up the pager, its tabs and a page
 * callback, which onDestroyView removes. The detail view model is scoped to this fragment and the
 * main view model to the activity. The banner loader is built lazily from the binding's ad
 * container.
 */
package com.synorio.lte4g.ui.info.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsHelper;

import callbacks.FragmentCallbacks;

import kotlin.jvm.internal.Intrinsics;

import com.synorio.lte4g.ui.MainActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.ViewPagerBaseBinding;

import kotlin.jvm.functions.Function0;

import app.util.ScreenUtils;

import app.infodetails.InfoPagerAdapter;
import app.infodetails.HiltFragment;
import app.infodetails.DetailsCallback;
import app.infodetails.ListFactory;
import app.ads.BannerAdLoader;

import kotlin.jvm.internal.Reflection;

import infodetails.InfoPageCallback;

import app.ui.wiring.LiveDataObserverAdapter;

public final class InfoDetailsFragment extends HiltFragment {
   /**
    * Resolved from this fragment's own view-model store through the owner lazy, so it lives as
    * long as the fragment, not the view.
    */
   public final Lazy infoViewModel;
   /**
    * The store, creation extras and factory all come from requireActivity. Every fragment of the
    * same activity therefore sees one instance, and reading this before attach throws.
    */
   public final Lazy mainViewModel;
   /**
    * Built on first getValue, when it reads binding.adContainer. Reading it before onCreateView
    * has set the binding would fail.
    */
   public final Lazy bannerAdLoader;
   public final InfoPageCallback pageChangeCallback;
   public AnalyticsHelper analyticsHelper;
   public ViewPagerBaseBinding binding;
   /**
    * The three static arrays are parallel: index 0 is the SIM page and index 1 the phone page.
    */
   public static final Integer[] tabTitleResIds;
   public static final String[] tabTitles;
   public static final Function0[] tabFactories;

   public InfoDetailsFragment() {
      super(0);
      Function0 ownerProducer = () -> this;
      // NONE mode skips locking; the producer only returns this fragment, so computing it twice
      // would give the same value.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
      this.infoViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
      this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
      Function0 bannerProducer = () -> new BannerAdLoader(requireActivity(), this.binding.adContainer);
      this.bannerAdLoader = LazyKt.lazy(bannerProducer);
      // Kept as a field because the same instance added in onViewCreated has to be removed in
      // onDestroyView.
      this.pageChangeCallback = new InfoPageCallback(this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewPagerBaseBinding inflated = (ViewPagerBaseBinding) DataBindingUtil.inflate(inflater, com.synorio.lte4g.R.layout.fragment_info, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      // The load-ads state is observed again each time the view is built. loadAdsCallback receives
      // every change.
      LiveData loadAds = ((MainActivityViewModel) this.mainViewModel.getValue()).premiumSource.getCombinedState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      DetailsCallback loadAdsCallback = new DetailsCallback(this, 1);
      // Observing with the view lifecycle owner drops the old observer when the view is destroyed,
      // so rebuilding the view does not stack observers.
      loadAds.observe(owner, new LiveDataObserverAdapter(3, loadAdsCallback));
      ViewDataBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = current.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Removes the page callback added at the end of onViewCreated. Without this, the pager keeps
      // a reference back into this fragment after its view is gone.
      ViewPagerBaseBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      current.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Tying the menu provider to the view lifecycle owner removes the menu items when this view
      // is destroyed.
      ScreenUtils.addMenuProvider(this.requireActivity(), com.synorio.lte4g.R.menu.menu_info, new DetailsCallback(this, 0), this.getViewLifecycleOwner(), null, 48);
      ViewPagerBaseBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // A limit of 2 keeps up to two pages alive on each side of the current one; with only two
      // pages, both stay created while swiping.
      current.viewPager.setOffscreenPageLimit(2);
      ViewPagerBaseBinding withAdapter = this.binding;
      if (withAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      InfoPagerAdapter adapter = new InfoPagerAdapter(this);
      withAdapter.viewPager.setAdapter(adapter);
      // The tab layout belongs to the activity's layout, not this fragment's, so it is looked up
      // on the activity. The check throws if the activity has no such view.
      View tabView = this.requireActivity().findViewById(com.synorio.lte4g.R.id.tab_layout);
      Intrinsics.checkNotNullExpressionValue(tabView, "requireActivity().findViewById(R.id.tab_layout)");
      TabLayout tabs = (TabLayout) tabView;
      ViewPagerBaseBinding forMediator = this.binding;
      if (forMediator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The mediator calls this configuration for each tab it creates, on attach and whenever the
      // adapter's item set changes.
      FragmentCallbacks tabConfiguration = new FragmentCallbacks(4, this);
      ViewPager2 pager = forMediator.viewPager;
      // Links the tabs with the pager (attach steps written out)
      new TabLayoutMediator(tabs, pager, tabConfiguration).attach();
      ViewPagerBaseBinding forCallback = this.binding;
      if (forCallback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      forCallback.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
   }

   static {
      // The entries must stay in the same order as tabTitles and tabFactories; otherwise a tab's
      // title would not match its page.
      tabTitleResIds = new Integer[]{com.synorio.lte4g.R.string.sim, com.synorio.lte4g.R.string.phone};
      tabTitles = new String[]{"Sim", "Phone"};
      tabFactories = new Function0[]{ListFactory.SIM_PAGE_FACTORY, ListFactory.PHONE_PAGE_FACTORY};
   }
}
