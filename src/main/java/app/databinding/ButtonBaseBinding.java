/*
 * Abstract binding that exposes a button layout's action button and root constraint layout as
 * final fields. It tells ViewDataBinding there are zero observable fields and leaves all binding
 * logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final MaterialButton actionButton;

  public final ConstraintLayout rootLayout;

  public ButtonBaseBinding(final Object bindingComponent, final View rootView,
      final MaterialButton actionButton, final ConstraintLayout rootLayout) {
    super(bindingComponent, rootView, 0);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

}
