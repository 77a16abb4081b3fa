package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;

/**
 * Base for a single row with a title view.
 */
public abstract class AbstractRowBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  /**
   * Boxed, so it may be null.
   */
  public Integer statusBarHeight;

  public final ConstraintLayout rowLayout;

  public final TextView rowTitle;

  public AbstractRowBinding(final Object bindingComponent, final View rootView,
      final ConstraintLayout rowLayout, final TextView rowTitle) {
    // Zero local fields are observed, so changes to value never trigger a rebind.
    super(bindingComponent, rootView, 0);
    this.rowLayout = rowLayout;
    this.rowTitle = rowTitle;
  }


  public static AbstractRowBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.navigation_header, null, false);
  }
}
