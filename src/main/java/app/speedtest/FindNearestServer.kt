/*
 * Picks the server closest in a straight line to the given location and returns its upload address
 * and host. An empty set shows the no-connection text and returns two nulls.
 */
package app.speedtest

import android.location.Location
import app.speedtest.network.Server
import app.speedtest.network.ServerLocation
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun findNearestServer(
    servers: Set<Server>,
    serverLocation: ServerLocation,
    speedTestViewModel: SpeedTestViewModel
) : Pair<String?, String?> {
        if (servers.isNotEmpty()) {
            var distance = 1.9349458E7
            var nearestServer = servers.elementAt(0)
            val latitude = serverLocation.latitude
            val longitude = serverLocation.longitude
            servers.forEach { current ->
                val locationA = Location("source")
                val locationB = Location("destination")
                locationA.latitude = latitude
                locationA.longitude = longitude
                locationB.latitude = current.latitude
                locationB.longitude = current.longitude
                val tempDistance = locationA.distanceTo(locationB)
                // Only a strictly closer server replaces the pick, so on a tie the one met first
                // in iteration order is kept.
                if (distance > tempDistance) {
                    distance = tempDistance.toDouble()
                    nearestServer = current
                }
            }
            return Pair(nearestServer.uploadAddress, nearestServer.host)
        } else {
            // The state is emitted on Dispatchers.Main because runSpeedTest calls this function
            // from Dispatchers.Default.
            withContext(Dispatchers.Main) { SpeedTestViewModel.emitState(speedTestViewModel, R.string.no_connection) }
        }
    return Pair(null, null)
}
