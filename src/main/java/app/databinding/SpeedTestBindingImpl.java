/*
 * Binds eight LiveData values of a SpeedTestViewModel to the speed test screen and forwards start
 * button clicks to the view model. setVariable stores the view model and sets bit 256, and each
 * observed change sets its slot bit through onFieldChange. executeBindings snapshots and clears
 * the flags under the lock on this, re-reads and re-registers each LiveData whose mask matches,
 * then updates only the matching views. Replacing the view model or invalidating refreshes every
 * view, but the click listener is attached only on a full invalidate.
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
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import listener.ClickHandler;
import listener.ClickListener;
import event.ClickEvent;
import app.util.UtilsKt;

/**
 * Dirty bits 1 to 128 mark changes in observer slots 0 to 7, 512 is a full invalidate, and 256 is
 * part of every value mask.
 */
public final class SpeedTestBindingImpl extends SpeedTestBinding implements ClickHandler  {
    /**
     * Ids of views without expressions, mapped to indexes 8 to 17; indexes 0 to 7 are the root and
     * the bound views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to startButton whenever bit 512 is dirty.
     */
    public final ClickListener mCallback;
    public long mDirtyFlags;

    public SpeedTestBindingImpl(View root) {
        // mapBindings fills 18 slots; e.g. slot 1 is the progress bar, slot 7 the start button,
        // slot 10 the bar image kept as icon and slot 17 the ad container.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private SpeedTestBindingImpl(View root, Object[] objects) {
        super(null, root, (FrameLayout) objects[17], (ImageView) objects[10], (TextView) objects[4], (TextView) objects[6], (TextView) objects[2], (TextView) objects[3],
                (LinearProgressIndicator) objects[1], (MaterialButton) objects[7], (TextView) objects[5]);
        // All bits are set until invalidateAll at the end replaces them with 512 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.downloadText.setTag(null);
        this.hintText.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        this.speedText.setTag(null);
        this.pingText.setTag(null);
        this.progressBar.setTag(null);
        this.startButton.setTag(null);
        this.uploadText.setTag(null);
        // Keeps this binding on the root view so ViewDataBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1, 0);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sparse.put(R.id.card_meter, 8);
        sparse.put(R.id.imageView, 9);
        sparse.put(R.id.barImageView, 10);
        sparse.put(R.id.complete2, 11);
        sparse.put(R.id.card_network, 12);
        sparse.put(R.id.readings, 13);
        sparse.put(R.id.textView, 14);
        sparse.put(R.id.textView2, 15);
        sparse.put(R.id.textView3, 16);
        sparse.put(R.id.ad_view_container, 17);
        sViewsWithIds = sparse;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops pending slot bits, which loses nothing because
            // every mask includes 512.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress, 1
        // downloadText, 2 buttonText, 3 speedText, 4 uploadText, 5 hintText, 6 isRunning, 7
        // pingText. When fieldId is 0, which LiveData observers report, the slot's bit 1 << slot
        // is ORed in; other field ids return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeProgress(fieldId);
            case 1:
                return this.onChangeDownloadSpeed(fieldId);
            case 2:
                return this.onChangeButtonText(fieldId);
            case 3:
                return this.onChangeSpeedText(fieldId);
            case 4:
                return this.onChangeUploadSpeed(fieldId);
            case 5:
                return this.onChangeHintText(fieldId);
            case 6:
                return this.onChangeRunning(fieldId);
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }

                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Slot 2 helper; the other onChange methods follow the same pattern, each with its own bit.
     */
    public boolean onChangeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeDownloadSpeed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeSpeedText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeRunning(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the only variable id accepted. Bit 256 makes every value mask match on the next
        // pass, so each LiveData is re-read and its observer moved to the new view model; bit 512
        // stays clear, so the click listener is not reattached.
        if (variableId == 4) {
            this.viewModel = (SpeedTestViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            // Notifies property-change callbacks registered on this binding for id 4 before the
            // rebind is queued.
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int i) {
        SpeedTestViewModel vm = viewModel;
        if (vm != null)
            vm.showResults.setValue(new ClickEvent(kotlin.Unit.INSTANCE));
    }


    public boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeUploadSpeed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing in one locked step lets a change that arrives during the
            // pass set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Defaults stand for absent values: 0 for progress and resource ids, false for running,
        // null for the texts.
        String pingLabel = null;
        MutableLiveData progressData;
        int progress = 0;
        MutableLiveData downloadData;
        String downloadLabel = null;
        MutableLiveData buttonData;
        int buttonText = 0;
        MutableLiveData speedData;
        String speed = null;
        MutableLiveData uploadData;
        String uploadLabel = null;
        MutableLiveData hintData;
        int hintRes = 0;
        MutableLiveData isRunning;
        boolean running = false;
        MutableLiveData pingData;
        String ping = null;
        SpeedTestViewModel vm = this.viewModel;
        // 1023 covers bits 1 to 512. Example: if only the ping LiveData changed, the flags are
        // 128, so only the mask 896 = 512 + 256 + 128 matches and only pingText is updated.
        if ((dirtyFlags & 1023L) != 0) {
            if ((dirtyFlags & 769L) != 0) {
                if (vm != null) {
                    progressData = vm.progress;
                } else {
                    progressData = null;
                }

                // A null LiveData unregisters slot 0, so a null view model stops observation of
                // progress.
                updateLiveDataRegistration(0, progressData);

                if (progressData != null) {
                    Integer progressValue = (Integer) progressData.getValue();
                    if (progressValue != null) {
                        progress = progressValue;
                    }
                }
            }

            if ((dirtyFlags & 770L) != 0) {
                if (vm != null) {
                    downloadData = vm.downloadText;
                } else {
                    downloadData = null;
                }

                updateLiveDataRegistration(1, downloadData);
                String download;
                if (downloadData != null) {
                    download = (String) downloadData.getValue();
                } else {
                    download = null;
                }
                // A null value still gives a label, "null Mbps".
                downloadLabel = download + " Mbps";
            }

            if ((dirtyFlags & 772L) != 0) {
                if (vm != null) {
                    buttonData = vm.buttonText;
                } else {
                    buttonData = null;
                }

                updateLiveDataRegistration(2, buttonData);
                if (buttonData != null) {
                    Integer button = (Integer) buttonData.getValue();
                    if (button != null) {
                        buttonText = button;
                    }
                }
            }

            if ((dirtyFlags & 776L) != 0) {
                if (vm != null) {
                    speedData = vm.speedText;
                } else {
                    speedData = null;
                }

                updateLiveDataRegistration(3, speedData);
                if (speedData != null) {
                    speed = (String) speedData.getValue();
                }
            }

            if ((dirtyFlags & 784L) != 0) {
                if (vm != null) {
                    uploadData = vm.uploadText;
                } else {
                    uploadData = null;
                }

                updateLiveDataRegistration(4, uploadData);
                String upload;
                if (uploadData != null) {
                    upload = (String) uploadData.getValue();
                } else {
                    upload = null;
                }
                // As with the download label, a null upload value gives "null Mbps".
                uploadLabel = upload + " Mbps";
            }

            if ((dirtyFlags & 800L) != 0) {
                if (vm != null) {
                    hintData = vm.hintText;
                } else {
                    hintData = null;
                }

                updateLiveDataRegistration(5, hintData);
                if (hintData != null) {
                    Integer hint = (Integer) hintData.getValue();
                    if (hint != null) {
                        hintRes = hint;
                    }
                }
            }

            if ((dirtyFlags & 832L) != 0) {
                if (vm != null) {
                    isRunning = vm.isRunning;
                } else {
                    isRunning = null;
                }

                updateLiveDataRegistration(6, isRunning);
                if (isRunning != null) {
                    // A null Boolean counts as not running, which hides the progress bar below.
                    Boolean property = (Boolean) isRunning.getValue();
                    if (property != null) {
                        running = property;
                    }
                }
            }

            if ((dirtyFlags & 896L) != 0) {
                if (vm != null) {
                    pingData = vm.pingText;
                } else {
                    pingData = null;
                }

                updateLiveDataRegistration(7, pingData);
                if (pingData != null) {
                    ping = (String) pingData.getValue();
                }

                // As with the speed texts, a null ping still gives a label.
                pingLabel = ping + " ms";
            }
        }

        if ((dirtyFlags & 770L) != 0L) {
            UtilsKt.setText(downloadText, downloadLabel);
        }

        if ((dirtyFlags & 800L) != 0L) {
            // The hintText value is used as a string resource id; when absent the text is cleared.
            UtilsKt.setText(hintText, hintRes);
        }

        if ((dirtyFlags & 776L) != 0L) {
            // The speed string is shown as it is, with no unit suffix added.
            UtilsKt.setText(speedText, speed);
        }

        if ((dirtyFlags & 896L) != 0L) {
            UtilsKt.setText(pingText, pingLabel);
        }

        if ((dirtyFlags & 769L) != 0L) {
            // The progress Integer sets the progress bar, 0 when absent.
            this.progressBar.setProgress(progress);
        }

        if ((dirtyFlags & 832L) != 0L) {
            LinearProgressIndicator bar = this.progressBar;
            if (running) {
                bar.show();
            } else {
                bar.hide();
            }
        }

        if ((dirtyFlags & 512L) != 0L) {
            // Only invalidateAll sets bit 512, so setting a new view model does not reattach the
            // listener.
            this.startButton.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // buttonText is a string resource id; when absent the text is cleared.
            UtilsKt.setText(this.startButton, buttonText);
        }

        if ((dirtyFlags & 784L) != 0L) {
            UtilsKt.setText(uploadText, uploadLabel);
        }

    }
}
