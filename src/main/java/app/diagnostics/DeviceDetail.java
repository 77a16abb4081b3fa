/*
 * Immutable value holding a header id with an optional detail text and detail id, compared field
 * by field in equals and hashCode; the constructor's last argument is a bitmask that can null out
 * either optional argument.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetail {
    public final int headerId;
    public final String detail;
    public final Integer detailId;

    /**
     * Bit 2 of i forces detail to null and bit 4 forces detailId to null, whatever was passed; for
     * example i = 6 keeps only headerId, while i = 0 keeps all three values.
     */
    public DeviceDetail(int headerId, String detail, Integer detailId, int i) {
        if ((i & 2) != 0) {
            detail = null;
        }
        if ((i & 4) != 0) {
            detailId = null;
        }
        this.headerId = headerId;
        this.detail = detail;
        this.detailId = detailId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeviceDetail))
            return false;
        DeviceDetail deviceDetail = (DeviceDetail) other;
        return headerId == deviceDetail.headerId &&
                Intrinsics.areEqual(detail, deviceDetail.detail) &&
                Intrinsics.areEqual(detailId, deviceDetail.detailId);
    }

    @Override
    public final int hashCode() {
        int result = headerId;
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        result = 31 * result + (detailId == null ? 0 : detailId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DeviceDetail(headerId=" + headerId + ", detail=" + detail + ", detailId=" + detailId + ")";
    }
}
