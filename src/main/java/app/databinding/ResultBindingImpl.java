package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.i_2;

import com.synorio.lte4g.R;
import com.google.android.gms.internal.measurement.w6_2;

import app.coroutines.BindingAdaptersKt;
import data.SpeedRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ResultBindingImpl extends ResultBinding {
    public long dirtyFlags = -1L;

    // views
    @NonNull public final LinearLayout resultContainer;
    public ResultBindingImpl(View view) {
        // 6 covers slots 0 to 5. Passing null maps means no extra id lookups.
        this(view, i_2.H(view, 6, null, null));
    }

    private ResultBindingImpl(View view, Object[] objArr) {
        // Slot order differs from argument order. 2 is dateText, 4 downloadText, 3 pingText and 5
        // uploadText.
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
        F();
    }

    /**
     * Executes pending data bindings and then clears the dirty flags.
     */
    @Override
    public final void A() {
        long dirtyFlags;
        // Stays 0 when result is null. The date text then shows the epoch in the default time zone
        // while the container is invisible.
        long createdAt = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeedRecord result = this.result;

        // F() sets 0x2, so the first pass always fills the texts.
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
            String pingValue = w6_2.i(ping, "\nms");
            String downloadValue = w6_2.i(download, "\nMbps");
            String uploadValue = w6_2.i(upload, "\nMbps");
            // Date and 12-hour time go on two lines, month name and am/pm in the default locale. A
            // record at 14:05 shows 02:05 PM on the second line.
            String timeString = new SimpleDateFormat("dd-MMM-yyyy\nhh:mm a").format(new Date(createdAt));
            // set view visibility
            this.resultContainer.setVisibility(result != null ? View.VISIBLE : View.INVISIBLE);
            this.dateText.setText(timeString);
            BindingAdaptersKt.setText(this.downloadText, downloadValue);
            BindingAdaptersKt.setText(this.pingText, pingValue);
            BindingAdaptersKt.setText(this.uploadText, uploadValue);
        }
    }

    /**
     * Returns whether there are pending bindings.
     */
    @Override
    public final boolean D() {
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
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        super.K();
    }
    @Override
    public final boolean I(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
