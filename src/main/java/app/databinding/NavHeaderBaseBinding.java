/*
 * Keeps the header's constraint layout and title text as final fields from its constructor. The
 * static inflate helper asks DataBindingUtil to inflate R.layout.navigation_header detached from
 * any parent and returns the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;

/**
 * Base binding of the navigation drawer's header: its inner layout and the app name.
 */
public abstract class NavHeaderBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  /**
   * A plain nullable field; nothing here reads it or triggers a rebind when it changes.
   */
  public Integer statusBarHeight;

  public final ConstraintLayout headerLayout;

  public final TextView headerTitle;

  public NavHeaderBaseBinding(final Object bindingComponent, final View rootView,
      final ConstraintLayout headerLayout, final TextView headerTitle) {
    super(bindingComponent, rootView, 0);
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
  }


  public static NavHeaderBaseBinding inflate(LayoutInflater inflater) {
    // A null parent and false for attach mean the caller must add the returned root to a container
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.navigation_header, null, false);
  }
}
