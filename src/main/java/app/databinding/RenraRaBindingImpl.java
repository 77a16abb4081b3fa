/*
 * Binds five LiveData values of a RenraRaViewModel to the signal strength screen: network label,
 * dBm text, meter icon, meter state and signal label. Each observed change reaches onFieldChange,
 * which ORs that slot's bit into mDirtyFlags under the lock on this. executeBindings snapshots and
 * clears the flags, re-reads and re-registers each LiveData whose bit is set, and updates only the
 * views that depend on it. invalidateAll sets bit 64, which every mask includes, so the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.signalstrength.RenraRaViewModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.diagnostics.SignalStatus;
import app.util.UtilsKt;

public final class RenraRaBindingImpl extends RenraRaBinding {
    /**
     * Ids of views without binding expressions, mapped to indexes 7 to 16 of the array mapBindings
     * fills; indexes 0 to 6 are the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;


    public final TextView label;
    public final TextView separator;
    public final TextView networkTypeText;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes in observer slots 0 to 4, and 64 marks a full
     * invalidate; guarded by this.
     */
    public long mDirtyFlags;

    public RenraRaBindingImpl(View root) {
        // mapBindings fills 17 slots from the view tree, and the private constructor casts each
        // slot to its view type, e.g. slot 16 the ad container and slot 10 the toggle group.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private RenraRaBindingImpl(View root, Object[] os) {
        super(null, root, (FrameLayout) os[16], (ImageView) os[8], (ImageView) os[1], (TextView) os[2], (TextView) os[3], (MaterialButtonToggleGroup) os[10]);
        // All bits are set until invalidateAll at the end narrows the flags to 64 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        this.label = (TextView) os[4];
        this.label.setTag(null);
        this.separator = (TextView) os[5];
        this.separator.setTag(null);
        this.networkTypeText = (TextView) os[6];
        this.networkTypeText.setTag(null);
        this.iconImage.setTag(null);
        this.dbmText.setTag(null);
        this.qualityText.setTag(null);
        // Keeps this binding on the root view so ViewDataBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sparse.put(R.id.card_meter, 7);
        sparse.put(R.id.barImageView, 8);
        sparse.put(R.id.complete2, 9);
        sparse.put(R.id.toggleButton, 10);
        sparse.put(R.id.wifi_button, 11);
        sparse.put(R.id.sim_button, 12);
        sparse.put(R.id.card_network, 13);
        sparse.put(R.id.status, 14);
        sparse.put(R.id.textView2, 15);
        sparse.put(R.id.ad_view_container, 16);
        sViewsWithIds = sparse;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 networkLabel, 1 dbmText,
        // 2 meterIcon, 3 meterState, 4 signalLabel. LiveData observers report fieldId 0; any other
        // id changes nothing and returns false, while true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeNetworkLabel(fieldId);
            }
            case 1: {
                return this.onChangeTitle(fieldId);
            }
            case 2: {
                return this.onChangeMeterIcon(fieldId);
            }
            case 3: {
                return this.onChangeMeterState(fieldId);
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Each onChange helper ORs its slot's bit under the lock, so changes from several slots before
     * the next pass add up instead of replacing each other.
     */
    public boolean onChangeMeterIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    public boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    public boolean onChangeNetworkLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    public boolean onChangeMeterState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final RenraRaViewModel vm = this.viewModel;
        MutableLiveData networkTypeData = null;
        Object networkType = null;
        String networkLabel;
        boolean labelMissing;
        String title;
        int iconResource;
        int meterState;

        // 127 covers every bit that can be dirty here. Each mask below includes 64, and 113 = 64 +
        // 32 + 16 + 1 ties the label to slot 0 and to slot 4, because the separator depends on
        // both.
        if ((dirtyFlags & 127L) != 0) {
            if ((dirtyFlags & 113L) != 0) {
                MutableLiveData networkLabelData;
                if (vm != null) {
                    networkLabelData = vm.networkLabel;
                } else {
                    networkLabelData = null;
                }
                // Re-registering follows the current view model, moving slot 0's observer when the
                // view model is replaced, and unregistering it when vm is null.
                updateLiveDataRegistration(0, networkLabelData);
                if (networkLabelData != null) {
                    networkLabel = (String) networkLabelData.getValue();
                } else {
                    networkLabel = null;
                }
                labelMissing = networkLabel == null;
                // Without a label the separator also depends on the network type (bit 256)
                if (labelMissing) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            } else {
                // Reached only when neither label bit is set; then the label and separator are not
                // updated, so these defaults are never shown.
                networkLabel = null;
                labelMissing = false;
            }

            if ((dirtyFlags & 98L) != 0) {
                MutableLiveData titleData;
                if (vm != null) {
                    titleData = vm.dbmText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 100L) != 0) {
                MutableLiveData meterIcon;
                if (vm != null) {
                    meterIcon = vm.meterIcon;
                } else {
                    meterIcon = null;
                }

                updateLiveDataRegistration(2, meterIcon);
                Integer live;
                if (meterIcon != null) {
                    live = (Integer) meterIcon.getValue();
                } else {
                    live = null;
                }
                if (live != null) {
                    iconResource = live;
                } else {
                    iconResource = 0;
                }
            } else {
                iconResource = 0;
            }

            if ((dirtyFlags & 104L) != 0) {
                MutableLiveData meterStateData;
                if (vm != null) {
                    meterStateData = vm.meterState;
                } else {
                    meterStateData = null;
                }

                updateLiveDataRegistration(3, meterStateData);
                SignalStatus status;
                if (meterStateData != null) {
                    status = (SignalStatus) meterStateData.getValue();
                } else {
                    status = null;
                }
                // The status's labelRes becomes the resource id for the quality text, and a null
                // status gives 0.
                if (status != null) {
                    meterState = status.labelRes;
                } else {
                    meterState = 0;
                }
            } else {
                meterState = 0;
            }

            // Read when the signal label changed or on a full invalidate; the value sets the
            // network type text below.
            if ((dirtyFlags & 112L) != 0) {
                if (vm != null) {
                    networkTypeData = vm.signalLabel;
                } else {
                    networkTypeData = null;
                }

                updateLiveDataRegistration(4, networkTypeData);
                if (networkTypeData != null) {
                    networkType = networkTypeData.getValue();
                }
            }
        } else {
            networkLabel = null;
            title = null;
            labelMissing = false;
            iconResource = 0;
            meterState = 0;
        }

        boolean networkTypeMissing;
        // Reached only when the label is null: the signal label is then read even if its own bit
        // is clear, since the separator turns into a dash only when both are null. networkTypeData
        // is null whenever vm is null.
        if ((dirtyFlags & 256L) != 0) {
            if (vm != null) {
                networkTypeData = vm.signalLabel;
            }

            updateLiveDataRegistration(4, networkTypeData);
            if (networkTypeData != null) {
                networkType = networkTypeData.getValue();
            }
            networkTypeMissing = networkType == null;
        } else {
            networkTypeMissing = false;
        }

        // Example: label null and signal label null give "-"; label null with a signal label, or
        // any non-null label, give the bullet separator.
        boolean showDash = (dirtyFlags & 113L) != 0 && labelMissing && networkTypeMissing;

        if ((dirtyFlags & 97L) != 0L) {
            // A null label is shown as empty text.
            label.setText(networkLabel == null ? "" : networkLabel);
        }

        if ((dirtyFlags & 113L) != 0L) {
            separator.setText(showDash ? "-" : "  •  ");
        }

        if ((dirtyFlags & 112L) != 0L) {
            TextView typeText = networkTypeText;
            String typeLabel;
            if (networkType != null) {
                // An Integer signal label is treated as a string resource id and resolved with the
                // view's context; any other value is shown through toString, and null as empty
                // text.
                if (networkType instanceof Integer) {
                    networkType = typeText.getContext().getString(((Number) networkType).intValue());
                }

                typeLabel = networkType.toString();
            } else {
                typeLabel = "";
            }

            typeText.setText(typeLabel);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.iconImage.setImageResource(iconResource);
        }

        if ((dirtyFlags & 98L) != 0L) {
            UtilsKt.setText(dbmText, title);
        }

        if ((dirtyFlags & 104L) != 0L) {
            // Without a meter state there is no label resource; the text is cleared
            UtilsKt.setText(this.qualityText, meterState);
        }

    }
}
