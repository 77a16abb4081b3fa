/*
 * Binds a SpeedRecord to one history row. The constructor takes six slots from mapBindings,
 * passing no id map, and calls invalidateAll. setVariable with id 2 stores the record and sets bit
 * 0x1. Each pass that sees bit 0x1 or 0x2 formats ping, download, upload and time into the four
 * TextViews, and shows the row container only while a record is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;

import app.util.UtilsKt;
import app.history.SpeedRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ResultBindingImpl extends ResultBinding {
    public long dirtyFlags = -1L;

    // views
    @NonNull public final LinearLayout resultContainer;
    public ResultBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ResultBindingImpl(View view, Object[] objArr) {
        // The slots follow the super constructor's parameter order: 2 date, 4 download, 3 ping, 5
        // upload. The root is slot 0 and the container is slot 1.
        super(null, view, (TextView) objArr[2], (TextView) objArr[4],
                (TextView) objArr[3], (TextView) objArr[5]);
        ((LinearLayout) objArr[0]).setTag(null);
        resultContainer = (LinearLayout) objArr[1];
        resultContainer.setTag(null);
        dateText.setTag(null);
        downloadText.setTag(null);
        pingText.setTag(null);
        uploadText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending data bindings and then clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Stays 0 when result is null. In that case the date is formatted from time 0, and
        // concatenation turns each missing value into the text "null", while the container is made
        // INVISIBLE.
        long createdAt = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeedRecord result = this.result;

        // invalidateAll() sets 0x2, so the first pass always fills the texts.
        if ((dirtyFlags & 0x3) != 0) {
            // get values
            String ping = null;
            String download = null;
            String upload = null;
            if (result != null) {
                ping = result.ping;
                createdAt = result.time;
                download = result.download;
                upload = result.upload;
            }

            // get transformed value
            String pingValue = ping + "\nms";
            String downloadValue = download + "\nMbps";
            String uploadValue = upload + "\nMbps";
            // Formats the date as two lines, day-month-year and then 12-hour time with an AM/PM
            // marker. A new formatter is built on each pass, using the default locale and time
            // zone.
            String timeString = new SimpleDateFormat("dd-MMM-yyyy\nhh:mm a").format(new Date(createdAt));
            // set view visibility
            this.resultContainer.setVisibility(result != null ? View.VISIBLE : View.INVISIBLE);
            this.dateText.setText(timeString);
            UtilsKt.setText(this.downloadText, downloadValue);
            UtilsKt.setText(this.pingText, pingValue);
            UtilsKt.setText(this.uploadText, uploadValue);
        }
    }

    /**
     * Returns whether there are pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only accepted variable; any other id returns false. A value that is not a
        // SpeedRecord throws ClassCastException at the cast.
        if (variableId == 2) {
            this.result = (SpeedRecord) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
