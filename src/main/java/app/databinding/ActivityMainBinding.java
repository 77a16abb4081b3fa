/*
 * Concrete binding for the main screen, holding the toolbar, tabs, drawer, navigation view and
 * bottom navigation that its caller passes through MainBinding. It binds no expressions. The
 * dirty-flag word only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synorio.lte4g.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding extends MainBinding {

  /**
   * Maps seven view ids to slot indexes 1 to 7; this class does not read the table itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending; 0x1 is the only bit this class sets.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.nav_host_fragment, 5);
    sViewsWithIds.put(R.id.bottom_navigation, 6);
    sViewsWithIds.put(R.id.navigation_view, 7);
  }

  public ActivityMainBinding(final Object bindingComponent, final View rootView,
      final BottomNavigationView bottomNavigation, final DrawerLayout drawerLayout,
      final NavigationView navigationView, final TabLayout tabLayout, final Toolbar toolbar) {
    super(bindingComponent, rootView, bottomNavigation, drawerLayout, navigationView, tabLayout, toolbar);
  }

  @Override
  public void executeBindings() {
    // Clears the pending state under the same lock that hasPendingBindings and invalidateAll use;
    // no view is updated.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Reports every variable id as handled, though no value is kept.
    return true;
  }
}
