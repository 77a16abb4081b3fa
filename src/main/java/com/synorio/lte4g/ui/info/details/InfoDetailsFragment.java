package com.synorio.lte4g.ui.info.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p0_2;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsHelper;

import callbacks.FragmentCallbacks;

import checks.NullChecks;

import com.synorio.lte4g.ui.MainActivityViewModel;
import com.google.android.material.tabs.TabLayout;

import common.CommonUtils;

import app.databinding.ViewPagerBaseBinding;

import flows.LiveDataAdapters;

import functions.Producer;

import helpers.PrivacyLauncher;

import infodetails.FragmentHostExtrasProducer;
import app.infodetails.InfoPagerAdapter;
import infodetails.InjectingFragment;
import infodetails.MenuCallback;
import infodetails.OwnerExtrasProducer;
import infodetails.OwnerFactoryProducer;
import infodetails.OwnerStoreProducer;
import infodetails.PageFactories;

import java.util.ArrayList;
import java.util.List;

import lambdas.FragmentLambdas;

import lazy.LazyTabs;
import lazy.LazyValue;

import lifecycleext.ViewModelLazies;

import observers.MediatorDataObserver;

import producers.OwnerProducer;

import reflect.KotlinClasses;

import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;

import app.ui.wiring.LiveDataObserverAdapter;

/**
 * Pager with a Sim tab and a Phone tab. The tabs sit in the activity's TabLayout, and each view
 * rebuild wires them to this fragment's pager again.
 */
public final class InfoDetailsFragment extends InjectingFragment {
   public final ViewModelLazy infoViewModel$delegate;
   public final ViewModelLazy mainViewModel$delegate;
   public final LazyTabs lazyTabs;
   public final androidx.viewpager2.adapter.b_2 pageChangeCallback;
   public AnalyticsHelper analyticsHelper;
   public ViewPagerBaseBinding binding;
   public static final Integer[] tabTitleResIds;
   public static final String[] tabTitles;
   public static final Producer[] tabFactories;

   public InfoDetailsFragment() {
      super(0);
      d1_2 ownerProducer = new d1_2(3, this);
      // One lazily resolved owner is shared by the store, extras and factory producers, so all
      // three refer to the same owner.
      LazyValue owner = CommonUtils.lazyOf(new OwnerProducer(ownerProducer, 1));
      this.infoViewModel$delegate = ViewModelLazies.create(this, KotlinClasses.of(InfoDetailViewModel.class), new OwnerStoreProducer(owner, 0), new OwnerExtrasProducer(owner, 0), new OwnerFactoryProducer(this, owner, 0));
      this.mainViewModel$delegate = ViewModelLazies.create(this, KotlinClasses.of(MainActivityViewModel.class), new d1_2(1, this), new FragmentHostExtrasProducer(this, 0), new d1_2(2, this));
      FragmentLambdas tabTitleProducer = new FragmentLambdas(7, this);
      this.lazyTabs = new LazyTabs(tabTitleProducer);
      // Kept as a field because the same instance added in N has to be removed in C.
      this.pageChangeCallback = new androidx.viewpager2.adapter.b_2(2, this);
   }

   @Override
   public final View B(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkParameter(inflater, "inflater");
      int marker = ViewPagerBaseBinding.INIT_MARKER;
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      ViewPagerBaseBinding inflated = (ViewPagerBaseBinding) ViewDataBinding.E(inflater, com.synorio.lte4g.R.layout.fragment_info, null);
      NullChecks.checkValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      // The slot stream is observed again each time the view is built. slotCallback receives every
      // slot change.
      p0_2 currentSlot = LiveDataAdapters.fromFlow(((MainActivityViewModel) this.mainViewModel$delegate.getValue()).repository.currentSlot());
      c1_2 owner = this.q();
      MenuCallback slotCallback = new MenuCallback(this, 1);
      currentSlot.e(owner, new LiveDataObserverAdapter(3, slotCallback));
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
   public final void C() {
      Y = true;
      // Removes the page callback added at the end of N. Without this, the pager keeps a reference
      // back into this fragment after its view is gone.
      ViewPagerBaseBinding current = this.binding;
      if (current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      ((List) current.viewPager.x.b).remove(this.pageChangeCallback);
   }

   @Override
   public final void N(View view) {
      NullChecks.checkParameter(view, "view");
      PrivacyLauncher.addMenuProvider(this.R(), com.synorio.lte4g.R.menu.menu_info, new MenuCallback(this, 0), this.q(), null, 48);
      ViewPagerBaseBinding current = this.binding;
      if (current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      // Keeps up to two pages on each side alive. With only two tabs, both pages stay built.
      current.viewPager.setOffscreenPageLimit(2);
      ViewPagerBaseBinding withAdapter = this.binding;
      if (withAdapter == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      InfoPagerAdapter adapter = new InfoPagerAdapter(this);
      withAdapter.viewPager.setAdapter(adapter);
      // The tab layout belongs to the activity's layout, not to fragment_info, so the host
      // activity must contain tab_layout.
      View tabView = this.R().findViewById(com.synorio.lte4g.R.id.tab_layout);
      NullChecks.checkValue(tabView, "requireActivity().findViewById(R.id.tab_layout)");
      TabLayout tabs = (TabLayout) tabView;
      ViewPagerBaseBinding forMediator = this.binding;
      if (forMediator == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      FragmentCallbacks tabConfiguration = new FragmentCallbacks(4, this);
      ViewPager2 pager = forMediator.viewPager;
      // Links the tabs with the pager (attach steps written out)
      TabMediator mediator = new TabMediator(tabs, pager, tabConfiguration);
      // A new mediator is created on every N, so this guard only catches a second attach of the
      // same instance.
      if (mediator.attached) {
         throw new IllegalStateException("TabLayoutMediator is already attached");
      }
      if ((mediator.adapter = pager.getAdapter()) == null) {
         throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
      }
      mediator.attached = true;
      // Page changes update the selected tab, and tab selections are forwarded to the pager.
      TabPageChangeCallback pageCallback = new TabPageChangeCallback(tabs);
      ((List) pager.x.b).add(pageCallback);
      PagerTabSelectedListener tabListener = new PagerTabSelectedListener(pager, true);
      ArrayList selectedListeners = tabs.j0;
      // The listener is added only when no equal listener is already in the list.
      if (!selectedListeners.contains(tabListener)) {
         selectedListeners.add(tabListener);
      }
      MediatorDataObserver dataObserver = new MediatorDataObserver(2, mediator);
      mediator.adapter.a.registerObserver(dataObserver);
      // Tabs are filled in before the selection is synced to the pager's current page.
      mediator.populateTabs();
      tabs.h(pager.getCurrentItem(), 0.0F, true, true, true);
      ViewPagerBaseBinding forCallback = this.binding;
      if (forCallback == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      ((List) forCallback.viewPager.x.b).add(this.pageChangeCallback);
   }

   static {
      // Parallel arrays indexed by tab position (0 is Sim, 1 is Phone). Keep them the same length
      // and in the same order.
      tabTitleResIds = new Integer[]{com.synorio.lte4g.R.string.sim, com.synorio.lte4g.R.string.phone};
      tabTitles = new String[]{"Sim", "Phone"};
      tabFactories = new Producer[]{PageFactories.SIM_PAGE, PageFactories.PHONE_PAGE};
   }
}
