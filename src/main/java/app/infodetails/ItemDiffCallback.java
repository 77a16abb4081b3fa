package app.infodetails;

import app.checks.RuntimeChecks;
import app.diagnostics.DeviceDetail;
import app.layout.ItemComparator;

/**
 * Items match by full equality of the details. Contents count as the same when headerId is equal.
 */
public final class ItemDiffCallback extends ItemComparator {

    public static final ItemDiffCallback INSTANCE;

    static {
        INSTANCE = new ItemDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        return ((DeviceDetail)o).headerId == ((DeviceDetail)o2).headerId;
    }

    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        return RuntimeChecks.areEqual((DeviceDetail)o, (DeviceDetail)o2);
    }
}
