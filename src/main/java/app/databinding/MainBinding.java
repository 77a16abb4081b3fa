/*
 * Abstract binding for the main screen. It holds the bottom navigation, the drawer, the navigation
 * view, the tabs and the toolbar as final fields, each set once by the constructor. It declares no
 * variables and passes 0 local fields to ViewDataBinding, so nothing in it is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final DrawerLayout drawer;
    public final NavigationView navigationView;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    public MainBinding(Object obj, View view, BottomNavigationView bottomNav, DrawerLayout drawer, NavigationView navigationView, TabLayout tabs, Toolbar toolbar) {
        super(obj, view, 0);
        this.bottomNav = bottomNav;
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
