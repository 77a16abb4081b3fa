package app.speedtest;

import app.kotlin.Intrinsics;

import app.layout.DiffCallback;

import app.model.SpeedRecord;

/**
 * Stateless, so one INSTANCE is shared. Both arguments are cast, so the lists may hold only
 * SpeedRecord values.
 */
public final class HistoryItemDiffCallback extends DiffCallback {
    public static final HistoryItemDiffCallback INSTANCE = new HistoryItemDiffCallback();

    @Override // app.layout.DiffCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((SpeedRecord) obj, (SpeedRecord) obj2);
    }

    @Override // app.layout.DiffCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents match whenever the ids match; item identity above uses full record equality.
        return ((SpeedRecord) obj).id == ((SpeedRecord) obj2).id;
    }
}
