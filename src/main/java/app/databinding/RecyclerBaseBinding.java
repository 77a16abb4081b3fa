/*
 * Abstract binding that stores one RecyclerView as a final field and registers no observable
 * fields with ViewDataBinding; FragmentRecyclerBinding supplies the rebinding methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;

  public RecyclerBaseBinding(final Object bindingComponent, final View rootView,
      final RecyclerView recyclerView) {
    super(bindingComponent, rootView, 0);
    this.recyclerView = recyclerView;
  }

}
