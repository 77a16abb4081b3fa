/*
 * Pairs a ServerLocation with a set of Server entries, with equality, hash and text output built
 * from both.
 */
package app.speedtest.network;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestHostsDetails {
    public final ServerLocation serverLocation;

    public final Set<Server> servers;

    /**
     * Both references are stored as passed. equals and hashCode read them on every call, so
     * changes to the set change their results.
     */
    public SpeedTestHostsDetails(ServerLocation serverLocation, Set set) {
        this.serverLocation = serverLocation;
        this.servers = set;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedTestHostsDetails)) return false;
        SpeedTestHostsDetails speedTestHostsHandlerDetails = (SpeedTestHostsDetails) other;
        // areEqual tolerates null in either field, and the set comparison follows the Set
        // contract, so element order is ignored.
        return Intrinsics.areEqual(this.serverLocation, speedTestHostsHandlerDetails.serverLocation)
                && Intrinsics.areEqual(this.servers, speedTestHostsHandlerDetails.servers);
    }

    @Override
    public final int hashCode() {
        // Set.hashCode is the sum of its elements' hashes, so an empty set adds 0 and the result
        // is 31 times the location hash; both fields must be non-null here.
        return this.servers.hashCode() + (this.serverLocation.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeedTestHostsHandlerDetails(serverLocation=");
        sb.append(this.serverLocation);
        sb.append(", servers=");
        sb.append(this.servers);
        sb.append(")");
        return sb.toString();
    }
}
