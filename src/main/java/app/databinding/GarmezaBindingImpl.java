/*
 * Binds the card screen. The constructor gets 21 slots from mapBindings, one of them the binding
 * of an included ad layout, creates one ClickListener per card with ids 1 to 5, and calls
 * invalidateAll. Each executeBindings pass observes viewModel.isLoading as local field 1, shows
 * the loading screen and hides the scroll view while that value is true, attaches the card
 * listeners when bit 0x8 is set, and then runs the included binding. A change to isLoading reaches
 * onFieldChange, which sets bit 0x2 so the next pass recomputes only visibility. Clicks return
 * through onClick, which selects the matching InfoPage on viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;
import com.google.android.material.card.MaterialCardView;

import app.diagnostics.InfoPage;
import listener.ClickHandler;
import listener.ClickListener;

public final class GarmezaBindingImpl extends GarmezaBinding implements ClickHandler {
    /**
     * Bit 0x8 comes from invalidateAll, 0x2 from a change to the observed isLoading, and 0x1 from
     * onChangeModel. All access is under the binding's lock.
     */
    public long dirtyFlags;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // The size must equal the 21 slots passed to mapBindings, since include entries are
        // indexed by the slot of their parent view.
        INCLUDES = new IncludedLayouts(21);
        // the ad layout is included into view 4
        String[] layouts = {"calculator_ad_large_layout"};
        // Slot 10 of objArr holds the included binding, which the constructor casts to
        // CardBaseBinding. Slot 4 is the FrameLayout stored as adContainer.
        int[] indexes = {10};
        int[] layoutIds = {R.layout.calculator_ad_large_layout};
        // Index 4 of the three arrays is the parent slot. Element i of layouts, indexes and
        // layoutIds together describes one include, so the three arrays must stay the same length
        // and order.
        INCLUDES.layouts[4] = layouts;
        INCLUDES.indexes[4] = indexes;
        INCLUDES.layoutIds[4] = layoutIds;

        // Maps view ids to slots 9 and 11 to 20. Every slot must stay below the 21 passed to
        // mapBindings in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loading_screen, 9);
        VIEW_IDS.put(R.id.parentPanel, 11);
        VIEW_IDS.put(R.id.layout, 12);
        VIEW_IDS.put(R.id.image, 13);
        VIEW_IDS.put(R.id.textView, 14);
        VIEW_IDS.put(R.id.ad_view_container, 15);
        VIEW_IDS.put(R.id.more, 16);
        VIEW_IDS.put(R.id.textView2, 17);
        VIEW_IDS.put(R.id.textView2a, 18);
        VIEW_IDS.put(R.id.textView3, 19);
        VIEW_IDS.put(R.id.textView4, 20);
    }

    public final ClickListener usageClickListener;
    public final ClickListener batteryClickListener;
    public final ClickListener wifiClickListener;
    public final ClickListener notificationClickListener;
    public final ClickListener phoneInfoClickListener;
    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ScrollView scrollView;
    public GarmezaBindingImpl(View view) {
        this(view, mapBindings(null, view, 21, INCLUDES, VIEW_IDS));
    }

    private GarmezaBindingImpl(View view, Object[] objArr) {
        // The slots follow GarmezaBinding's parameter order: 15 adViewContainer, 10 included
        // binding, 5 battery, 3 phone info, 6 notification, 7 usage, 8 wifi, 9 loading screen, 4
        // ad container, 0 root.
        super(null, view,
                (FrameLayout) objArr[15],
                (CardBaseBinding) objArr[10],
                (MaterialCardView) objArr[5],
                (MaterialCardView) objArr[3],
                (MaterialCardView) objArr[6],
                (MaterialCardView) objArr[7],
                (MaterialCardView) objArr[8],
                (View) objArr[9],
                (FrameLayout) objArr[4],
                (CoordinatorLayout) objArr[0]);
        // invalidateAll() at the end of the constructor overwrites this with 0x8.
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this one, so the included binding's rebinds
        // are driven through this binding.
        ViewDataBinding included = this.calculatorAd;
        if (included != null) {
            setContainedBinding(included);
        }
        this.batteryCard.setTag(null);
        this.phoneInfoCard.setTag(null);
        this.notificationCard.setTag(null);
        this.usageCard.setTag(null);
        this.wifiCard.setTag(null);
        this.contentFrame = (FrameLayout) objArr[1];
        this.contentFrame.setTag(null);
        this.scrollView = (ScrollView) objArr[2];
        this.scrollView.setTag(null);
        this.adViewContainer.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Ids must match the cases in onClick: 1 phone info, 2 battery, 3 notification, 4 usage, 5
        // wifi.
        this.usageClickListener = new ClickListener(this, 4, 0);
        this.batteryClickListener = new ClickListener(this, 2, 0);
        this.wifiClickListener = new ClickListener(this, 5, 0);
        this.notificationClickListener = new ClickListener(this, 3, 0);
        this.phoneInfoClickListener = new ClickListener(this, 1, 0);
        // Runs last so the listeners that executeBindings() attaches under bit 0x8 already exist.
        invalidateAll();
    }

    /**
     * Executes pending data bindings and then clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a bit that onFieldChange sets during the
        // pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // var
        SwitchViewModel switchViewModel = this.viewModel;
        boolean loading = false;
        boolean contentVisible = false;

        // 0xe is 0x2, 0x4 and 0x8 together. After invalidateAll the flags are 0x8, so this block
        // and the listener block both run. After an isLoading change the flags are 0x2, so only
        // visibility is recomputed.
        if ((dirtyFlags & 0x0000000eL) != 0) {
            // load data
            MutableLiveData isLoading = null;
            if (switchViewModel != null) {
                isLoading = switchViewModel.isLoading;
            }
            // re-render
            updateLiveDataRegistration(1, isLoading);
            // get value
            Boolean value = null;
            if (isLoading != null) {
                value = (Boolean) isLoading.getValue();
            }
            // transform value
            loading = value != null && value;
            contentVisible = !loading;
        }

        if ((dirtyFlags & 0x00000008L) != 0) {
            // batch
            this.batteryCard.setOnClickListener(this.batteryClickListener);
            this.phoneInfoCard.setOnClickListener(this.phoneInfoClickListener);
            this.notificationCard.setOnClickListener(this.notificationClickListener);
            this.usageCard.setOnClickListener(this.usageClickListener);
            this.wifiCard.setOnClickListener(this.wifiClickListener);
        }
        // The scroll view becomes INVISIBLE, keeping its place in the layout, while the loading
        // screen is removed with GONE.
        if ((dirtyFlags & 0x0000000eL) != 0) {
            // loading_screen
            this.loadingScreen.setVisibility(loading ? View.VISIBLE : View.GONE);
            // scroll_view
            this.scrollView.setVisibility(contentVisible ? View.VISIBLE : View.INVISIBLE);
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
        executeBindingsOn(this.calculatorAd);
    }

    /**
     * Returns whether this binding or the included one has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts as pending here.
        if (this.calculatorAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel(fieldId);
            case 1 :
                // LiveData changes arrive with fieldId 0. Returning true marks the change as
                // handled, and bit 0x2 makes the next pass redo visibility without reattaching
                // listeners.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000002L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding observes its LiveData with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.calculatorAd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every other bit with 0x8. It then invalidates the included binding before
            // requesting this binding's rebind.
            this.dirtyFlags = 0x00000008L;
        }
        this.calculatorAd.invalidateAll();
        super.requestRebind();
    }

    /**
     * No variable id is accepted, so viewModel is set through the field itself.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; every other field id is reported as unhandled.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000001L;
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the page that belongs to the clicked card.
     */
    @Override
    public final void onClick(int localFieldId) {
        // A null viewModel or an id outside 1 to 5 makes the click do nothing.
        switch (localFieldId) {
            case 1: {
                SwitchViewModel realSwitchViewModel1 = this.viewModel;
                if (realSwitchViewModel1 == null) return;
                realSwitchViewModel1.selectSetting(InfoPage.PHONE_INFO);
                break;
            }
            case 2: {
                SwitchViewModel realSwitchViewModel2 = this.viewModel;
                if (realSwitchViewModel2 == null) return;
                realSwitchViewModel2.selectSetting(InfoPage.BATTERY);
                break;
            }
            case 3: {
                SwitchViewModel realSwitchViewModel3 = this.viewModel;
                if (realSwitchViewModel3 == null) return;
                realSwitchViewModel3.selectSetting(InfoPage.NOTIFICATION);
                break;
            }
            case 4: {
                SwitchViewModel realSwitchViewModel4 = this.viewModel;
                if (realSwitchViewModel4 == null) return;
                realSwitchViewModel4.selectSetting(InfoPage.USAGE);
                break;
            }
            case 5: {
                SwitchViewModel realSwitchViewModel5 = this.viewModel;
                if (realSwitchViewModel5 == null) return;
                realSwitchViewModel5.selectSetting(InfoPage.WIFI);
                break;
            }
        }
    }
}
