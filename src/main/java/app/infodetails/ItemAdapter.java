/*
 * A RecyclerView ListAdapter that shows either device detail rows or speed test history rows,
 * chosen once by viewType. The constructor picks the diff callback from that value.
 * onCreateViewHolder inflates the matching layout into a view holder, and onBindViewHolder pushes
 * the item at a position into that holder's binding and applies it at once. Holders from one mode
 * are cast to that mode's types, so both methods must agree on viewType.
 */
package app.infodetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.lte4g.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DetailBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ResultBinding;
import app.databinding.ResultBindingImpl;

import app.diagnostics.DeviceDetail;


import app.history.SpeedRecord;

import app.speedtest.BindingHolder;
import app.speedtest.HistoryItemDiffCallback;

public final class ItemAdapter extends ListAdapter {

    // 1 lists speed test history, any other value device details
    public final int viewType;

    public ItemAdapter(final int viewType) {
        // Only 1 selects the history diff callback; any other value compares items as
        // DeviceDetail.
        super((viewType != 1) ? ItemDiffCallback.INSTANCE : HistoryItemDiffCallback.INSTANCE);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // Binding uses 0 for details and every other value for history.
        switch (this.viewType) {
            case 0:
                final Object item = getCurrentList().get(n);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(pos)");
                final DeviceDetail deviceDetail = (DeviceDetail)item;
                final InfoItemBinding infoItemBinding = (InfoItemBinding)((InfoDetailViewHolder)holder).binding;
                infoItemBinding.viewModel = deviceDetail;
                // The dirty bit is set under the binding's own lock, the same object the binding
                // uses to guard its flags.
                synchronized (infoItemBinding) {
                    infoItemBinding.mDirtyFlags |= 0x1L;
                }
                // notifyPropertyChanged signals that the bound variable has changed, and
                // invalidateAll marks every expression for re-evaluation.
                infoItemBinding.notifyPropertyChanged(1);
                infoItemBinding.invalidateAll();
                ((InfoDetailViewHolder)holder).binding.executePendingBindings();
                break;
            default:
                final SpeedRecord speedRecord = (SpeedRecord)getCurrentList().get(n);
                final ResultBindingImpl resultBindingImpl = (ResultBindingImpl)((BindingHolder)holder).binding;
                resultBindingImpl.result = speedRecord;
                synchronized (resultBindingImpl) {
                    resultBindingImpl.dirtyFlags |= 0x1L;
                }
                resultBindingImpl.notifyPropertyChanged(2);
                resultBindingImpl.invalidateAll();
                ((BindingHolder)holder).binding.executePendingBindings();
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                final DetailBinding detailBinding = (DetailBinding)androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_info_detail, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(\n            Lay\u2026          false\n        )");
                return new InfoDetailViewHolder(detailBinding);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                final ResultBinding resultBinding = (ResultBinding)androidx.databinding.DataBindingUtil.inflate(from2, R.layout.list_item_history, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(resultBinding, "inflate(\n            Lay\u2026          false\n        )");
                return new BindingHolder(resultBinding);
        }
    }
}
