package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the ad card, its content layout, icon and call-to-action button.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

  public final Button callToActionButton;

  public final MaterialCardView adCard;

  public final ConstraintLayout adContentLayout;

  public final ImageView adIconView;

  // The same views under the names the switch screen uses for its promotion card.
  public final Button primaryButton;

  public final MaterialCardView secondaryButton;

  public final ImageView adImage;

  public final View root;

  public CardBaseBinding(final Object bindingComponent, final View rootView,
      final Button callToActionButton, final MaterialCardView adCard,
      final ConstraintLayout adContentLayout, final ImageView adIconView) {
    // Zero local fields are observed, so subclasses never rebind on a field change.
    super(bindingComponent, rootView, 0);
    this.callToActionButton = callToActionButton;
    this.adCard = adCard;
    this.adContentLayout = adContentLayout;
    this.adIconView = adIconView;
    this.primaryButton = callToActionButton;
    this.secondaryButton = adCard;
    this.adImage = adIconView;
    this.root = rootView;
  }

}
