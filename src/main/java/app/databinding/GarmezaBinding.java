/*
 * Abstract binding for a screen of five tappable cards (phone info, battery, notification, usage,
 * wifi), a loading view, a CoordinatorLayout root, two ad FrameLayouts and the binding of an
 * included card layout. GarmezaBindingImpl passes every view in from its mapBindings slots. It
 * reads viewModel during each binding pass and when a card is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.garmeza.SwitchViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class GarmezaBinding extends ViewDataBinding {
    public final View loadingScreen;
    /**
     * The FrameLayout the large ad layout is included into; calculatorAd is the binding of that
     * included layout.
     */
    public final FrameLayout adContainer;
    public final CardBaseBinding calculatorAd;
    public final CoordinatorLayout rootLayout;
    public final FrameLayout adViewContainer;
    public final MaterialCardView phoneInfoCard;
    public final MaterialCardView batteryCard;
    public final MaterialCardView notificationCard;
    public final MaterialCardView usageCard;
    public final MaterialCardView wifiCard;
    /**
     * GarmezaBindingImpl.setVariable rejects every id, so this field must be assigned directly.
     * Its isLoading is read only in a pass whose flags include 0x2, 0x4 or 0x8, such as the pass
     * invalidateAll starts.
     */
    @Nullable
    public SwitchViewModel viewModel;

    /**
     * The constructor stores included as calculatorAd and layout as rootLayout. adViewContainer
     * and adContainer are separate frames.
     */
    public GarmezaBinding(
            Object obj,
            View view,
            FrameLayout adViewContainer,
            CardBaseBinding included,
            MaterialCardView batteryCard,
            MaterialCardView phoneInfoCard,
            MaterialCardView notificationCard,
            MaterialCardView usageCard,
            MaterialCardView wifiCard,
            View loadingScreen,
            FrameLayout adContainer,
            CoordinatorLayout layout) {
        // The 2 matches the two local field ids, 0 and 1, that GarmezaBindingImpl.onFieldChange
        // handles.
        super(obj, view, 2);
        this.adContainer = adContainer;
        this.calculatorAd = included;
        this.batteryCard = batteryCard;
        this.phoneInfoCard = phoneInfoCard;
        this.notificationCard = notificationCard;
        this.usageCard = usageCard;
        this.wifiCard = wifiCard;
        this.loadingScreen = loadingScreen;
        this.adViewContainer = adViewContainer;
        this.rootLayout = layout;
    }

}
