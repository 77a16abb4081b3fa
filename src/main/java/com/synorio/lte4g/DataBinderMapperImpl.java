/*
 * Resolves a data-binding object for an inflated layout. getDataBinder turns a layout resource id
 * into an internal constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag against
 * the string "layout/<name>_0" expected for that layout. It then builds the matching binding.
 * Simpler layouts pass the view straight to a binding constructor. The rest first gather child
 * views with BindingViews.map, then construct the binding, set its dirty flags, clear one view's
 * tag, attach the binding to the view and call invalidateAll. The lookup table is filled once in a
 * static initializer, and the array overload, getLayoutId and convertBrIdToString each return null
 * or 0 for any input.
 */
package com.synorio.lte4g;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutBindingImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.AdContainerBindingImpl;
import app.databinding.BindingViews;
import app.databinding.FragmentHistoryBinding;
import app.databinding.FragmentPagerBinding;
import app.databinding.FragmentProVersionBinding;
import app.databinding.FragmentRecyclerBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.InfoItemBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdCardBinding;
import app.databinding.NativeAdWithMediaBinding;
import app.databinding.NavHeaderBinding;
import app.databinding.PermissionAltBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.ResultBindingImpl;
import app.databinding.RenraRaBindingImpl;
import app.databinding.SpeedTestBindingImpl;
import app.databinding.GarmezaBindingImpl;

/**
 * Maps a layout resource id and its inflated view to the binding class generated for that layout.
 * Ids missing from the lookup table give null here, and collectDependencies() supplies one further
 * mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to mean
   * "not a layout of this mapper" in both getDataBinder methods. Each value must stay unique and
   * have a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYHELP = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPROVERSION = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYSPEEDHISTORY = 6;

  private static final int LAYOUT_CALCULATORADLARGELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTINFO = 8;

  private static final int LAYOUT_FRAGMENTINFODETAILS = 9;

  private static final int LAYOUT_FRAGMENTINFOPERMISSION = 10;

  private static final int LAYOUT_FRAGMENTSIGNALPERMISSION = 11;

  private static final int LAYOUT_FRAGMENTSIGNALSTRENGTH = 12;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 13;

  private static final int LAYOUT_FRAGMENTSWITCH = 14;

  private static final int LAYOUT_LISTITEMHISTORY = 15;

  private static final int LAYOUT_LISTITEMINFODETAIL = 16;

  private static final int LAYOUT_NATIVEADBANNERLAYOUT = 17;

  private static final int LAYOUT_NATIVEADLARGELAYOUT = 18;

  private static final int LAYOUT_NAVIGATIONHEADER = 19;

  // Maps layout resource ids to the internal layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The capacity of 19 given above equals the number of puts, so filling the table needs no
    // growth. Adding a layout takes a new constant, a put here and a case in getDataBinder. A
    // layout's binding class need not share its name; activity_help, for example, builds
    // AdContainerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_history, LAYOUT_ACTIVITYSPEEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_ad_large_layout, LAYOUT_CALCULATORADLARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_details, LAYOUT_FRAGMENTINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_permission, LAYOUT_FRAGMENTINFOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signal_permission, LAYOUT_FRAGMENTSIGNALPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signal_strength, LAYOUT_FRAGMENTSIGNALSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch, LAYOUT_FRAGMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_info_detail, LAYOUT_LISTITEMINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_banner_layout, LAYOUT_NATIVEADBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_large_layout, LAYOUT_NATIVEADLARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
  }

  /**
   * Returns a new one-element list on each call, so the capacity of 1 fits it exactly. The
   * base-adapters mapper from the data binding library is the only dependency this mapper reports.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.fragment_info looks up to 8, the view's tag must equal
   * "layout/fragment_info_0", and the result is new FragmentPagerBinding(view). A view tagged
   * "layout/fragment_info_1" makes the same call throw IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the id is known, so an untagged view for a layout outside the
      // table returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A view carrying another layout's tag throws in
      // this case rather than being routed to the case that tag names.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new AdContainerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // Eight slots are filled by the positions in ActivityMainBinding.sViewsWithIds, and
            // each cast below assumes a fixed slot. Slot 0 is the DrawerLayout and slot 7 is the
            // NavigationView, so a change to that table or to the layout's views shifts these
            // indexes.
            Object[] bindings = BindingViews.map(view, 8, ActivityMainBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[6];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[5];
            NavigationView navigationView = (NavigationView) bindings[7];
            TabLayout tabLayout = (TabLayout) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[3];
            // The constructor receives five of the eight collected views: slots 6, 0, 7, 4 and 3.
            // The first argument, the binding component, is passed as null.
            ActivityMainBinding binding = new ActivityMainBinding(null, view, bottomNavigation, drawerLayout, navigationView, tabLayout, toolbar);
            // -1L sets every bit of the 64-bit dirty mask, so every tracked binding counts as
            // changed.
            binding.mDirtyFlags = -1L;
            // Clears the plain tag on the DrawerLayout taken from slot 0. The binding itself is
            // stored on view under the separate R.id.dataBinding key next.
            binding.drawer.setTag(null);
            // Stores the binding under the R.id.dataBinding key, apart from the plain tag read
            // above. This happens before invalidateAll() runs on the binding.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if("layout/activity_pro_version_0".equals(tag)) {
            return new FragmentProVersionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDHISTORY: {
          if("layout/activity_speed_history_0".equals(tag)) {
            // These are the activity_main steps with FragmentHistoryBinding's table. Slot 0 is the
            // ConstraintLayout root, slot 1 the header LinearLayout, slots 2 to 5 the header
            // texts, slot 6 the RecyclerView and slot 7 the ad FrameLayout.
            Object[] bindings = BindingViews.map(view, 8, FragmentHistoryBinding.sViewsWithIds);
            FrameLayout adContainer = (FrameLayout) bindings[7];
            LinearLayout headerLayout = (LinearLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView firstHeader = (TextView) bindings[2];
            TextView thirdHeader = (TextView) bindings[4];
            TextView secondHeader = (TextView) bindings[3];
            TextView fourthHeader = (TextView) bindings[5];
            // Only slots 7, 6 and 0 reach the constructor, in that order of arguments.
            FragmentHistoryBinding binding = new FragmentHistoryBinding(null, view, adContainer, recyclerView, rootLayout);
            binding.mDirtyFlags = -1L;
            // rootLayout holds slot 0, so this tag is cleared after the tag check above has
            // already used view's tag.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_speed_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCULATORADLARGELAYOUT: {
          if("layout/calculator_ad_large_layout_0".equals(tag)) {
            // calculator_ad_large_layout is bound by NativeAdCardBinding, where slot 2 is an
            // ImageView. In the banner case below, slot 2 is a ConstraintLayout, so each case's
            // casts follow its own table and cannot be copied between cases.
            Object[] bindings = BindingViews.map(view, 8, NativeAdCardBinding.sViewsWithIds);
            TextView adHeadline = (TextView) bindings[5];
            TextView adBody = (TextView) bindings[6];
            Button adCallToAction = (Button) bindings[7];
            MaterialCardView adCard = (MaterialCardView) bindings[0];
            ConstraintLayout adContent = (ConstraintLayout) bindings[1];
            TextView adAdvertiser = (TextView) bindings[4];
            ImageView adIcon = (ImageView) bindings[3];
            ImageView adImage = (ImageView) bindings[2];
            // Receives the button from slot 7, the card from slot 0, the content layout from slot
            // 1 and the image from slot 2.
            NativeAdCardBinding binding = new NativeAdCardBinding(null, view, adCallToAction, adCard, adContent, adImage);
            binding.mDirtyFlags = -1L;
            binding.adCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for calculator_ad_large_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if("layout/fragment_info_0".equals(tag)) {
            return new FragmentPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILS: {
          if("layout/fragment_info_details_0".equals(tag)) {
            // One slot with a null id table means index 0 holds the single collected view, which
            // is cast to RecyclerView.
            RecyclerView recyclerView = (RecyclerView) BindingViews.map(view, 1, null)[0];
            FragmentRecyclerBinding binding = new FragmentRecyclerBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOPERMISSION: {
          if("layout/fragment_info_permission_0".equals(tag)) {
            // Three slots: slot 0 is the ConstraintLayout, slot 1 the message TextView and slot 2
            // the MaterialButton.
            Object[] bindings = BindingViews.map(view, 3, PermissionBindingImpl.sViewsWithIds);
            MaterialButton grantButton = (MaterialButton) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView messageText = (TextView) bindings[1];
            PermissionBindingImpl binding = new PermissionBindingImpl(null, view, grantButton, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_info_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNALPERMISSION: {
          if("layout/fragment_signal_permission_0".equals(tag)) {
            // Same slot layout as fragment_info_permission but read through
            // PermissionAltBindingImpl's table into a different binding class.
            Object[] bindings = BindingViews.map(view, 3, PermissionAltBindingImpl.sViewsWithIds);
            MaterialButton grantButton = (MaterialButton) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView messageText = (TextView) bindings[1];
            PermissionAltBindingImpl binding = new PermissionAltBindingImpl(null, view, grantButton, rootLayout);
            binding.mDirtyFlags = -1L;
            // In this binding class the view from slot 0 is reached through the field named
            // layout, not rootLayout.
            binding.layout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_signal_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNALSTRENGTH: {
          if("layout/fragment_signal_strength_0".equals(tag)) {
            return new RenraRaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_signal_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if("layout/fragment_speed_test_0".equals(tag)) {
            return new SpeedTestBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCH: {
          if("layout/fragment_switch_0".equals(tag)) {
            return new GarmezaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORY: {
          if("layout/list_item_history_0".equals(tag)) {
            return new ResultBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINFODETAIL: {
          if("layout/list_item_info_detail_0".equals(tag)) {
            return new InfoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADBANNERLAYOUT: {
          if("layout/native_ad_banner_layout_0".equals(tag)) {
            // Eight slots with the NativeAdView at slot 1 and the card at slot 0.
            Object[] bindings = BindingViews.map(view, 8, NativeAdBinding.sViewsWithIds);
            TextView adHeadline = (TextView) bindings[5];
            TextView adBody = (TextView) bindings[6];
            Button adCallToAction = (Button) bindings[7];
            MaterialCardView adCard = (MaterialCardView) bindings[0];
            ConstraintLayout adContent = (ConstraintLayout) bindings[2];
            TextView adAdvertiser = (TextView) bindings[4];
            ImageView adIcon = (ImageView) bindings[3];
            NativeAdView nativeAdView = (NativeAdView) bindings[1];
            // NativeAdBinding's constructor takes only the card from slot 0.
            NativeAdBinding binding = new NativeAdBinding(null, view, adCard);
            binding.mDirtyFlags = -1L;
            binding.adCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for native_ad_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLARGELAYOUT: {
          if("layout/native_ad_large_layout_0".equals(tag)) {
            // Nine slots, one more than the banner, because slot 3 holds the MediaView. That moves
            // the icon, advertiser, headline, body and button up by one, to slots 4 to 8; in the
            // banner they sit at 3 to 7.
            Object[] bindings = BindingViews.map(view, 9, NativeAdWithMediaBinding.sViewsWithIds);
            TextView adHeadline = (TextView) bindings[6];
            TextView adBody = (TextView) bindings[7];
            Button adCallToAction = (Button) bindings[8];
            MaterialCardView adCard = (MaterialCardView) bindings[0];
            ConstraintLayout adContent = (ConstraintLayout) bindings[2];
            TextView adAdvertiser = (TextView) bindings[5];
            ImageView adIcon = (ImageView) bindings[4];
            MediaView adMedia = (MediaView) bindings[3];
            NativeAdView nativeAdView = (NativeAdView) bindings[1];
            // As with the banner, only the card from slot 0 is passed to the constructor.
            NativeAdWithMediaBinding binding = new NativeAdWithMediaBinding(null, view, adCard);
            binding.mDirtyFlags = -1L;
            binding.adCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for native_ad_large_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if("layout/navigation_header_0".equals(tag)) {
            return new NavHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. The table stores only the values 1 to 19,
    // and every one of those cases returns or throws inside the switch.
    return null;
  }

  /**
   * Returns null for an empty array and for an unknown id. For a known id it throws when the first
   * view has no tag; otherwise it also returns null, since no binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for any tag, so no tag string maps back to a layout through this mapper.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
