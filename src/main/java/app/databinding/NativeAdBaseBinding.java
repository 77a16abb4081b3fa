/*
 * Abstract binding that keeps a native-ad layout's card view as a final field and declares no
 * observable fields to ViewDataBinding. It answers setVariable on behalf of all its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

  public final MaterialCardView adCard;

  public NativeAdBaseBinding(final Object bindingComponent, final View rootView,
      final MaterialCardView cardView) {
    super(bindingComponent, rootView, 0);
    this.adCard = cardView;
  }

  // No layout variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
