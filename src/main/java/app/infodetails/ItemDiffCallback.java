/*
 * Supplies the DiffUtil rules for DeviceDetail rows through one shared instance. Contents count as
 * the same when headerId matches, and items count as the same when equals holds, which is
 * null-safe through Intrinsics.areEqual.
 */
package app.infodetails;

import kotlin.jvm.internal.Intrinsics;
import app.diagnostics.DeviceDetail;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    public static final ItemDiffCallback INSTANCE;

    static {
        INSTANCE = new ItemDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        // Example: two details with headerId 3 count as having the same contents even if their
        // other fields differ.
        return ((DeviceDetail)o).headerId == ((DeviceDetail)o2).headerId;
    }

    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        return Intrinsics.areEqual((DeviceDetail)o, (DeviceDetail)o2);
    }
}
