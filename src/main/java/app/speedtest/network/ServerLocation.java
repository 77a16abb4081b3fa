/*
 * Value pair of latitude and longitude whose equality and hash both work on the exact bit patterns
 * of the two doubles.
 */
package app.speedtest.network;

public final class ServerLocation {
    public final double latitude;

    public final double longitude;

    public ServerLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Comparison is bitwise: NaN equals NaN while 0.0 and -0.0 differ, which keeps it consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerLocation)) return false;
        ServerLocation serverLocation = (ServerLocation) other;
        return Double.compare(this.latitude, serverLocation.latitude) == 0
                && Double.compare(this.longitude, serverLocation.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long temp = Double.doubleToLongBits(this.latitude);
        // Each coordinate's 64 bits are folded to 32 by XOR of the halves; for latitude 1.0 that
        // is 0x3FF00000.
        int result = (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        // The latitude hash is weighted by 31, so swapped coordinates usually hash differently;
        // for 0.0 and 0.0 both bit patterns are zero and the result is 0.
        return result * 31 + (int) (temp ^ temp >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerLocation(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }
}
