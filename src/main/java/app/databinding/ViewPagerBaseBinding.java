/*
 * Abstract binding that keeps a view pager and its ad container as final fields set once in the
 * constructor, with zero observable fields declared to ViewDataBinding. FragmentPagerBinding adds
 * the rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final FrameLayout adContainer;

  public final ViewPager2 viewPager;

  public ViewPagerBaseBinding(final Object bindingComponent, final View rootView,
      final FrameLayout adContainer, final ViewPager2 viewPager) {
    super(bindingComponent, rootView, 0);
    this.adContainer = adContainer;
    this.viewPager = viewPager;
  }

}
