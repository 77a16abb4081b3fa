/*
 * Abstract binding for a card layout that keeps its call-to-action button, card, content layout
 * and icon as final fields set once in the constructor. The third argument 0 to ViewDataBinding
 * means it tracks no local observable fields, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {

  public final Button callToActionButton;

  public final MaterialCardView adCard;

  public final ConstraintLayout adContentLayout;

  public final ImageView adIconView;

  public CardBaseBinding(final Object bindingComponent, final View rootView,
      final Button callToActionButton, final MaterialCardView adCard,
      final ConstraintLayout adContentLayout, final ImageView adIconView) {
    super(bindingComponent, rootView, 0);
    this.callToActionButton = callToActionButton;
    this.adCard = adCard;
    this.adContentLayout = adContentLayout;
    this.adIconView = adIconView;
  }

}
