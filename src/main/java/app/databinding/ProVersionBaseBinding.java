/*
 * Abstract binding for the pro-version screen. It holds the price text and the purchase and
 * restore buttons as final fields, and the ProVersionViewModel in a mutable field that
 * FragmentProVersionBinding sets in setVariable and reads in onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProVersionBaseBinding extends ViewDataBinding {

  public ProVersionViewModel viewModel;

  public final TextView priceText;

  public final MaterialButton purchaseButton;

  public final MaterialButton restoreButton;

  public ProVersionBaseBinding(final Object bindingComponent, final View rootView,
      final TextView priceText, final MaterialButton purchaseButton,
      final MaterialButton restoreButton) {
    super(bindingComponent, rootView, 0);
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
    this.restoreButton = restoreButton;
  }

}
