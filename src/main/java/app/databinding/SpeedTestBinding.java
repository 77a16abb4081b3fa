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

    public SpeedTestBinding(Object component, View root, FrameLayout frame, ImageView icon, TextView uploadText, TextView downloadText, TextView pingText, TextView unitText, LinearProgressIndicator progressBar, MaterialButton startButton, TextView titleText) {
        // Eight observer slots for local ids 0 to 7 in SpeedTestBindingImpl. Registering another
        // LiveData needs a larger count.
        super(component, root, 8);
        this.frame = frame;
        this.icon = icon;
        this.uploadText = uploadText;
        this.downloadText = downloadText;
        this.pingText = pingText;
        this.unitText = unitText;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.titleText = titleText;
    }


    /**
     * Not final and may be null. Bindings then fall back to null text, 0 and false, and clicks are
     * dropped.
     */
    public SpeedTestViewModel viewModel;

    public static final int sDefaultIndex = 0;

    public final FrameLayout frame;
    public final ImageView icon;

    public final TextView uploadText;
    public final TextView downloadText;
    public final TextView pingText;
    public final TextView unitText;
    public final LinearProgressIndicator progressBar;
    public final MaterialButton startButton;
    public final TextView titleText;
}
