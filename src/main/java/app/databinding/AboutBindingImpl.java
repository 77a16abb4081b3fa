/*
 * Binds the about layout. The constructor casts the root, five clickable rows and four TextViews
 * out of the array mapBindings fills, creates one ClickListener per row with ids 1 to 5, and calls
 * invalidateAll. The rebind that follows runs executeBindings, which attaches those listeners to
 * the rows. A click comes back through onClick with its id and sets a new ClickEvent on the
 * matching LiveData of viewModel. dirtyFlags is read and written only under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import event.ClickEvent;
import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.about.AboutViewModel;
import kotlin.Unit;
import listener.ClickHandler;
import listener.ClickListener;

public final class AboutBindingImpl extends AboutBinding implements ClickHandler {
    /**
     * invalidateAll() in the constructor replaces this with 0x2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Maps view ids to slots 6 to 9. Slots 0 to 5 are the root and the five rows, all within
        // the 10 passed to mapBindings.
        VIEW_IDS.put(R.id.app_name, 6);
        VIEW_IDS.put(R.id.text_pro_version, 7);
        VIEW_IDS.put(R.id.textVersion, 8);
        VIEW_IDS.put(R.id.developed_by, 9);
    }

    // views
    @NonNull public final LinearLayout supportRow;
    @NonNull public final LinearLayout shareRow;
    @NonNull public final LinearLayout feedbackRow;

    // listeners
    public final ClickListener supportClickListener;
    public final ClickListener shareClickListener;
    public final ClickListener feedbackClickListener;
    public final ClickListener privacyClickListener;
    public final ClickListener rateClickListener;
    @NonNull public final LinearLayout privacyRow;
    @NonNull public final LinearLayout rateRow;

    /**
     * Passes the 10 slots that mapBindings collects to the private constructor, which casts each
     * slot to its view type; a slot holding any other type throws ClassCastException there.
     */
    public AboutBindingImpl(View view) {
        this(view, mapBindings(null, view, 10, null, VIEW_IDS));
    }

    private AboutBindingImpl(View view, Object[] objArr) {
        // The slots follow the super constructor's parameter order, not their numbers: 6 app name,
        // 9 developed by, 7 pro version, 8 version, which matches the VIEW_IDS entries.
        super(null, view, (TextView) objArr[6],
                (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[8]);
        ((ScrollView) objArr[0]).setTag(null);
        privacyRow = (LinearLayout) objArr[1];
        privacyRow.setTag(null);
        rateRow = (LinearLayout) objArr[2];
        rateRow.setTag(null);
        shareRow = (LinearLayout) objArr[3];
        shareRow.setTag(null);
        feedbackRow = (LinearLayout) objArr[4];
        feedbackRow.setTag(null);
        supportRow = (LinearLayout) objArr[5];
        supportRow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Ids must match the cases in onClick: 1 privacy, 2 rate, 3 share, 4 feedback, 5 support.
        supportClickListener = new ClickListener(this, 5, 0);
        shareClickListener = new ClickListener(this, 3, 0);
        feedbackClickListener = new ClickListener(this, 4, 0);
        privacyClickListener = new ClickListener(this, 1, 0);
        rateClickListener = new ClickListener(this, 2, 0);
        // Runs after the five listeners are created, because the pass it triggers attaches them to
        // the rows.
        invalidateAll();
    }

    /**
     * Executes pending data bindings and then clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a bit that setVariable sets from
        // another thread during the pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x2, set only by invalidateAll(), is the sole bit acted on. Attaching the row listeners is
        // all this binding does.
        if ((dirtyFlags & 0x2) != 0) {
            this.privacyRow.setOnClickListener(privacyClickListener);
            this.rateRow.setOnClickListener(rateClickListener);
            this.shareRow.setOnClickListener(shareClickListener);
            this.feedbackRow.setOnClickListener(feedbackClickListener);
            this.supportRow.setOnClickListener(supportClickListener);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit from setVariable is replaced by 0x2.
            dirtyFlags = 0x2L;
        }

        super.requestRebind();
    }

    /** Sets the layout's one variable, viewModel (BR id 4). */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected and leaves the viewModel and the flags unchanged.
        if (variableId != 4) {
            return false;
        }
        this.viewModel = (AboutViewModel) variable;
        synchronized (this) {
            // executeBindings ignores bit 0x1, but the bit keeps hasPendingBindings true until the
            // next pass clears it.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that variable 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    /** Public, for the activity that sets viewModel itself. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    /**
     * Sends the event that belongs to the clicked row.
     */
    @Override
    public final void onClick(int localFieldId) {
        // Each click wraps the shared Unit in a fresh ClickEvent, so every click sets a new value.
        // setValue is called directly, so this relies on onClick running on the main thread, as
        // view click callbacks do.
        Unit unit = Unit.INSTANCE;

        // A null viewModel or an id outside 1 to 5 makes the click do nothing.
        switch (localFieldId) {
            case 1:
                AboutViewModel realAboutViewModel1 = this.viewModel;
                if (realAboutViewModel1 != null) {
                    realAboutViewModel1.privacyEvent.setValue((new ClickEvent(unit)));
                }
                break;
            case 2:
                AboutViewModel realAboutViewModel2 = this.viewModel;
                if (realAboutViewModel2 != null) {
                    realAboutViewModel2.rateEvent.setValue((new ClickEvent(unit)));
                }
                break;
            case 3:
                AboutViewModel realAboutViewModel3 = this.viewModel;
                if (realAboutViewModel3 != null) {
                    realAboutViewModel3.shareEvent.setValue((new ClickEvent(unit)));
                }
                break;
            case 4:
                AboutViewModel realAboutViewModel4 = this.viewModel;
                if (realAboutViewModel4 != null) {
                    realAboutViewModel4.feedbackEvent.setValue((new ClickEvent(unit)));
                }
                break;
            case 5:
                AboutViewModel realAboutViewModel5 = this.viewModel;
                if (realAboutViewModel5 != null) {
                    realAboutViewModel5.supportEvent.setValue((new ClickEvent(unit)));
                    return;
                }
                return;
        }
    }
}
