/*
 * Abstract binding for the speed test screen that keeps the nine views its subclass locates and
 * the SpeedTestViewModel it binds. It passes 8 to ViewDataBinding as the observer slot count,
 * matching slots 0 to 7 that SpeedTestBindingImpl registers for progress, download, button text,
 * speed, upload, hint, running state and ping.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class SpeedTestBinding extends ViewDataBinding {

    public SpeedTestBinding(Object component, View root, FrameLayout adViewContainer, ImageView icon, TextView downloadText, TextView hintText, TextView speedText, TextView pingText, LinearProgressIndicator progressBar, MaterialButton startButton, TextView uploadText) {
        super(component, root, 8);
        this.adViewContainer = adViewContainer;
        this.icon = icon;
        this.downloadText = downloadText;
        this.hintText = hintText;
        this.speedText = speedText;
        this.pingText = pingText;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.uploadText = uploadText;
    }


    /**
     * Set by SpeedTestBindingImpl.setVariable with id 4, which also marks every value dirty and
     * requests a rebind.
     */
    public SpeedTestViewModel viewModel;

    public static final int sDefaultIndex = 0;

    public final FrameLayout adViewContainer;
    public final ImageView icon;

    public final TextView downloadText;
    public final TextView hintText;
    public final TextView speedText;
    public final TextView pingText;
    public final LinearProgressIndicator progressBar;
    public final MaterialButton startButton;
    public final TextView uploadText;
}
