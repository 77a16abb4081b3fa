/*
 * Immutable record of one server's id, name, coordinates, host and upload address, compared,
 * hashed and printed over all six fields in that order.
 */
package app.speedtest.network;

import kotlin.jvm.internal.Intrinsics;

public final class Server {
    public final String id;

    public final String name;

    public final double latitude;

    public final double longitude;

    public final String host;

    public final String uploadAddress;

    /**
     * Coordinates are taken as given, with no range check.
     */
    public Server(
            String id, String name, double latitude, double longitude, String host, String uploadAddress) {
        // Only the four reference parameters are checked, since the two doubles cannot be null; a
        // null among them makes the constructor throw before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(uploadAddress, "uploadAddress");
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.host = host;
        this.uploadAddress = uploadAddress;
    }

    /**
     * Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. This matches the
     * doubleToLongBits values that hashCode uses.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Server)) return false;
        Server server = (Server) other;
        return Intrinsics.areEqual(this.id, server.id)
                && Intrinsics.areEqual(this.name, server.name)
                && Double.compare(this.latitude, server.latitude) == 0
                && Double.compare(this.longitude, server.longitude) == 0
                && Intrinsics.areEqual(this.host, server.host)
                && Intrinsics.areEqual(this.uploadAddress, server.uploadAddress);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order, so objects that equals finds equal get equal results.
        int hashCode = this.id.hashCode() * 31;
        int result = (hashCode + this.name.hashCode()) * 31;
        // A double is folded to an int by XOR-ing the high and low halves of its bits; for 1.0 the
        // bits are 0x3FF0000000000000, giving 0x3FF00000, or 1072693248.
        long temp = Double.doubleToLongBits(this.latitude);
        result += (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        return ((result * 31 + (int) (temp ^ temp >>> 32)) * 31 + this.host.hashCode()) * 31 + this.uploadAddress.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like Server(id=a, name=b, latitude=1.0, longitude=2.0, host=h,
        // uploadAddress=u), with doubles in Java's default form.
        StringBuilder sb = new StringBuilder("Server(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", uploadAddress=");
        return sb.append(this.uploadAddress).append(")").toString();
    }
}
