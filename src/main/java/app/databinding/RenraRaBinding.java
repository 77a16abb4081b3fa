/*
 * Abstract binding for the signal strength screen that holds the ad container, the bar and icon
 * images, the dBm and quality texts, the toggle group and the view model. The constructor only
 * stores the views its subclass has located, and RenraRaBindingImpl reads viewModel when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.signalstrength.RenraRaViewModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class RenraRaBinding extends ViewDataBinding {


    public static final int sDefaultIndex = 0;

    public final FrameLayout adViewContainer;
    public final ImageView barImage;
    public final ImageView iconImage;
    public final TextView dbmText;
    public final TextView qualityText;
    public final MaterialButtonToggleGroup toggleGroup;
    /**
     * RenraRaBindingImpl.setVariable accepts no id, so the view model is assigned through this
     * field; assigning it does not schedule a rebind by itself.
     */
    public RenraRaViewModel viewModel;

    public RenraRaBinding(Object component, View root, FrameLayout adViewContainer, ImageView barImage, ImageView iconImage, TextView dbmText, TextView qualityText, MaterialButtonToggleGroup toggleGroup) {
        // Five observer slots, one per local id 0 to 4 registered in RenraRaBindingImpl.
        // Registering another LiveData needs a larger count.
        super(component, root, 5);
        this.adViewContainer = adViewContainer;
        this.barImage = barImage;
        this.iconImage = iconImage;
        this.dbmText = dbmText;
        this.qualityText = qualityText;
        this.toggleGroup = toggleGroup;
    }

}
