package app.speedtest2;

import com.google.android.gms.internal.measurement.w6_2;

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
        k9.b_2.h(id, "id");
        k9.b_2.h(name, "name");
        k9.b_2.h(host, "host");
        k9.b_2.h(uploadAddress, "uploadAddress");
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
        return k9.b_2.c(this.id, server.id)
                && k9.b_2.c(this.name, server.name)
                && Double.compare(this.latitude, server.latitude) == 0
                && Double.compare(this.longitude, server.longitude) == 0
                && k9.b_2.c(this.host, server.host)
                && k9.b_2.c(this.uploadAddress, server.uploadAddress);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int result = w6_2.e(this.name, hashCode, 31);
        long temp = Double.doubleToLongBits(this.latitude);
        result += (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        return w6_2.e(this.host, (result * 31 + (int) (temp ^ temp >>> 32)) * 31, 31) + this.uploadAddress.hashCode();
    }

    @Override
    public final String toString() {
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
        return androidx.activity.h_2.v(sb, this.uploadAddress, ")");
    }
}
