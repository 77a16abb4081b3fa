/*
 * Successful speed-test result holding ping, download and upload as strings, each required to be
 * non-null at construction.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedSuccess extends Result {
    public final String ping;
    public final String download;
    public final String upload;

    public SpeedSuccess(String ping, String download, String upload) {
        super();
        // Each null check reports the argument under a short label, so a null download is named
        // down and a null upload up.
        Intrinsics.checkNotNullParameter(ping, "ping");
        Intrinsics.checkNotNullParameter(download, "down");
        Intrinsics.checkNotNullParameter(upload, "up");
        this.ping = ping;
        this.download = download;
        this.upload = upload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedSuccess)) return false;
        SpeedSuccess that = (SpeedSuccess) other;
        return Intrinsics.areEqual(ping, that.ping)
                && Intrinsics.areEqual(download, that.download)
                && Intrinsics.areEqual(upload, that.upload);
    }

    @Override
    public final int hashCode() {
        // Same value as ((ping * 31) + download) * 31 + upload, with the terms reordered.
        return upload.hashCode() + (ping.hashCode() * 31 + download.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The text starts with Success rather than the class name and uses the down and up labels.
        return new StringBuilder("Success(ping=").append(ping).append(", down=").append(download).append(", up=").append(upload).append(")").toString();
    }
}
