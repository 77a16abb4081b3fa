/*
 * Abstract binding for one speed-test history row. It holds four TextViews for date, download,
 * ping and upload, plus a nullable SpeedRecord named result. ResultBindingImpl fills the texts
 * from result whenever setVariable with id 2 or invalidateAll marks the binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.history.SpeedRecord;

public abstract class ResultBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView downloadText;
    public final TextView pingText;
    public final TextView uploadText;
    @Nullable
    public SpeedRecord result;

    public ResultBinding(Object obj, View view, TextView dateText, TextView downloadText, TextView pingText, TextView uploadText) {
        // No local fields: ResultBindingImpl.onFieldChange always returns false. A null result hides
        // the row container.
        super(obj, view, 0);
        this.dateText = dateText;
        this.downloadText = downloadText;
        this.pingText = pingText;
        this.uploadText = uploadText;
    }
}
