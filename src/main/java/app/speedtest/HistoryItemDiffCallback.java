/*
 * Tells RecyclerView's DiffUtil how to compare two SpeedRecord entries: they count as the same
 * item when SpeedRecord's equals holds, and as having the same contents when their id fields
 * match.
 */
package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.history.SpeedRecord;

public final class HistoryItemDiffCallback extends DiffUtil.ItemCallback {
    public static final HistoryItemDiffCallback INSTANCE = new HistoryItemDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((SpeedRecord) obj, (SpeedRecord) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SpeedRecord) obj).id == ((SpeedRecord) obj2).id;
    }
}
