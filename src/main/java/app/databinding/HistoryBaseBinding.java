/*
 * Abstract binding holding the history screen's ad container, list and root layout as final fields
 * assigned once from constructor arguments. ViewDataBinding is told there are zero local
 * observable fields, and subclasses such as FragmentHistoryBinding supply the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryBaseBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final RecyclerView historyList;

  public final ConstraintLayout rootLayout;

  public HistoryBaseBinding(final Object bindingComponent, final View rootView,
      final FrameLayout adContainer, final RecyclerView historyList,
      final ConstraintLayout rootLayout) {
    super(bindingComponent, rootView, 0);
    this.adContainer = adContainer;
    this.historyList = historyList;
    this.rootLayout = rootLayout;
  }

}
