package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.events.ClickEvent;
import app.util.UtilsKt;

/**
 * Dirty bits 1 to 128 mark changes in observer slots 0 to 7, 512 is a full invalidate, and 256 is
 * part of every value mask. Values cross view names: downloadText feeds uploadText, uploadText
 * feeds titleText, speedText feeds pingText, pingText feeds unitText, and hintText feeds
 * downloadText.
 */
public final class SpeedTestBindingImpl extends SpeedTestBinding implements ClickHandler  {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback;
    public long mDirtyFlags;

    public SpeedTestBindingImpl(View root) {
        // The array has 18 entries, indices 0 to 17. Index 17 (ad_view_container) is the highest
        // one used.
        this(root, ViewDataBinding.H(root, 18, null, sViewsWithIds));
    }

    private SpeedTestBindingImpl(View root, Object[] objects) {
        super(null, root, (FrameLayout) objects[17], (ImageView) objects[10], (TextView) objects[4], (TextView) objects[6], (TextView) objects[2], (TextView) objects[3],
                (LinearProgressIndicator) objects[1], (MaterialButton) objects[7], (TextView) objects[5]);
        // Replaced by 512 in invalidateAll below.
        this.mDirtyFlags = -1L;
        this.uploadText.setTag(null);
        this.downloadText.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        this.pingText.setTag(null);
        this.unitText.setTag(null);
        this.progressBar.setTag(null);
        this.startButton.setTag(null);
        this.titleText.setTag(null);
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
            // Bit 512 is in every mask, so all views rebind and the click listener is attached
            // again.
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
        // Slot numbers match the updateLiveDataRegistration ids in executeBindings. Slot 7
        // (pingText) sets bit 128 inline.
        switch (localFieldId) {
            case 0:
                return this.onChangeProgress(fieldId);
            case 1:
                return this.onChangeDownloadSpeed(fieldId);
            case 2:
                return this.onChangeMaxProgress(fieldId);
            case 3:
                return this.onChangeUploadLabel(fieldId);
            case 4:
                return this.onChangeUploadSpeed(fieldId);
            case 5:
                return this.onChangeTextColor(fieldId);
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

    public boolean onChangeMaxProgress(int fieldId) {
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

    public boolean onChangeUploadLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean onChangeTextColor(int fieldId) {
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
    public void onClick(int i) {
        SpeedTestViewModel vm = viewModel;
        if (vm != null)
            vm.showResults.k(new ClickEvent(m9.j_2.a));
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
            // Snapshot and reset under the lock, so changes made during the pass land in the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String labeldw = null;
        p0_2 errorEvent;
        int progress = 0;
        p0_2 downloadData;
        String format1 = null;
        p0_2 liveData3;
        int buttonText = 0;
        p0_2 speedText;
        String format = null;
        p0_2 liveData;
        String upload = null;
        p0_2 hintText;
        int progress2 = 0;
        p0_2 isRunning;
        boolean running = false;
        p0_2 pingData;
        String format2 = null;
        SpeedTestViewModel vm = this.viewModel;
        // 1023 covers bits 1 to 512. When it is zero, all locals keep their defaults: null text, 0
        // and false.
        if ((dirtyFlags & 1023L) != 0) {
            // 769 = 1 + 256 + 512. Each block below tests its own slot bit plus 256 and 512.
            if ((dirtyFlags & 769L) != 0) {
                if (vm != null) {
                    errorEvent = vm.errorEvent;
                } else {
                    errorEvent = null;
                }

                updateLiveDataRegistration(0, errorEvent);

                if (errorEvent != null) {
                    Integer error = (Integer) errorEvent.d();
                    // A null Integer leaves progress at 0.
                    if (error != null) {
                        progress = error;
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
                String upload2;
                if (downloadData != null) {
                    upload2 = (String) downloadData.d();
                } else {
                    upload2 = null;
                }
                // w6_2.i is called even when upload2 is null.
                format1 = w6_2.i(upload2, " Mbps");
            }

            if ((dirtyFlags & 772L) != 0) {
                if (vm != null) {
                    liveData3 = vm.buttonText;
                } else {
                    liveData3 = null;
                }

                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    Integer button = (Integer) liveData3.d();
                    if (button != null) {
                        buttonText = button;
                    }
                }
            }

            if ((dirtyFlags & 776L) != 0) {
                if (vm != null) {
                    speedText = vm.speedText;
                } else {
                    speedText = null;
                }

                updateLiveDataRegistration(3, speedText);
                if (speedText != null) {
                    format = (String) speedText.d();
                }
            }

            if ((dirtyFlags & 784L) != 0) {
                if (vm != null) {
                    liveData = vm.uploadText;
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(4, liveData);
                String upload3;
                if (liveData != null) {
                    upload3 = (String) liveData.d();
                } else {
                    upload3 = null;
                }
                upload = w6_2.i(upload3, " Mbps");
            }

            if ((dirtyFlags & 800L) != 0) {
                if (vm != null) {
                    hintText = vm.hintText;
                } else {
                    hintText = null;
                }

                updateLiveDataRegistration(5, hintText);
                if (hintText != null) {
                    Integer hint = (Integer) hintText.d();
                    if (hint != null) {
                        progress2 = hint;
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
                    Boolean property = (Boolean) isRunning.d();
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
                    format2 = (String) pingData.d();
                }

                // As with the speed texts, w6_2.i also receives a null format2.
                labeldw = w6_2.i(format2, " ms");
            }
        }

        if ((dirtyFlags & 770L) != 0L) {
            UtilsKt.setText(uploadText, format1);
        }

        if ((dirtyFlags & 800L) != 0L) {
            // The hintText value is used as a string resource id, 0 when absent.
            downloadText.setText(progress2);
        }

        if ((dirtyFlags & 776L) != 0L) {
            UtilsKt.setText(pingText, format);
        }

        if ((dirtyFlags & 896L) != 0L) {
            UtilsKt.setText(unitText, labeldw);
        }

        if ((dirtyFlags & 769L) != 0L) {
            // The errorEvent Integer sets the progress value, 0 when absent.
            this.progressBar.setProgress(progress);
        }

        if ((dirtyFlags & 832L) != 0L) {
            LinearProgressIndicator bar = this.progressBar;
            Runnable showRunnable = bar.F;
            // running is also false when isRunning or its value is null.
            if (running) {
                int showDelay = bar.z;
                if (showDelay > 0) {
                    // Removing before posting leaves a single pending show when bindings repeat
                    // while running.
                    bar.removeCallbacks(showRunnable);
                    bar.postDelayed(showRunnable, showDelay);
                } else {
                    // A delay of 0 or less shows the indicator at once.
                    showRunnable.run();
                }
            } else if (bar.getVisibility() != 0) {
                bar.removeCallbacks(showRunnable);
            } else {
                // Keep the indicator visible for at least the minimum hide delay
                Runnable hideRunnable = bar.G;
                bar.removeCallbacks(hideRunnable);
                // Example: minHideDelay 500 and elapsed 200 post the hide after 300 ms. With
                // elapsed 600 it hides at once.
                long elapsed = SystemClock.uptimeMillis() - bar.B;
                long minHideDelay = bar.A;
                if (elapsed >= minHideDelay) {
                    hideRunnable.run();
                } else {
                    bar.postDelayed(hideRunnable, minHideDelay - elapsed);
                }
            }
        }

        // Only invalidateAll sets 512, so data changes never reattach the listener.
        if ((dirtyFlags & 512L) != 0L) {
            this.startButton.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // buttonText is a string resource id, 0 when absent.
            this.startButton.setText(buttonText);
        }

        if ((dirtyFlags & 784L) != 0L) {
            UtilsKt.setText(titleText, upload);
        }

    }
}
