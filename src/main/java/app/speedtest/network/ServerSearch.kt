/*
 * Finds the device's location and a set of candidate servers, then hands both to the
 * ServerResolver that polls for them. It first reads a configuration page for the latitude and
 * longitude on the line containing isp=. Then it reads two server lists and collects a Server from
 * each entry line. Both steps run one after the other on the IO dispatcher. owner.result is set
 * only when both steps give a non-null value, and owner.done is always set last.
 */
package app.speedtest.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal class ServerSearch(private val owner: ServerResolver) {
    suspend fun search() {
        val serverLocation = withContext(Dispatchers.IO) {
            try {
                val connection = URL(serviceAddress("https://www.speedtest.net/speedtest-config.php")).openConnection() as HttpURLConnection
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // The reader is closed on every path, a failed line or read included.
                    BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                        var configLine: String? = ""
                        // If no isp= line is read, or reading stops on cancellation, the location
                        // stays at 0.0, 0.0 and is still returned as non-null.
                        var latitude = 0.0
                        var longitude = 0.0
                        // isActive ends the loop once the coroutine is cancelled.
                        while (isActive && reader.readLine().also { configLine = it } != null) {
                            if (configLine!!.contains("isp=")) {
                                // For a line with lat="12.5" lon="3.25", the text after lat=" is
                                // cut at the first space to 12.5", and dropping the quote gives
                                // 12.5.
                                latitude = configLine!!.split("lat=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                                longitude = configLine!!.split("lon=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                                break

                            }
                        }
                        ServerLocation(latitude, longitude)
                    }
                } else {
                    Timber.d("HTTP %d", connection.responseCode)
                    null
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

        }

        val server = withContext(Dispatchers.IO) {
            try {
                // Entries from both sources go into this one set.
                val servers = mutableSetOf<Server>()
                // Both sources are always read; a non-OK response from one is only logged, and the
                // loop moves on to the other.
                for (sourceURL in listOf("https://www.speedtest.net/speedtest-servers-static.php", "https://c.speedtest.net/speedtest-servers-static.php")) {
                    val connection = URL(serviceAddress(sourceURL)).openConnection() as HttpURLConnection
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                            var remoteLine: String? = ""

                            while (isActive && reader.readLine().also { remoteLine = it } != null) {
                                if (remoteLine!!.contains("<server url")) {
                                    // Each attribute is the text between its name=" prefix and the
                                    // next quote; an entry missing one, or with a bad number, is
                                    // skipped and the others are kept.
                                    try {
                                        val url = remoteLine!!.split("server url=\"")[1].split("\"")[0]
                                        val lat = remoteLine!!.split("lat=\"")[1].split("\"")[0].toDouble()
                                        val lon = remoteLine!!.split("lon=\"")[1].split("\"")[0].toDouble()
                                        val name = remoteLine!!.split("name=\"")[1].split("\"")[0]
                                        val id = remoteLine!!.split("id=\"")[1].split("\"")[0]
                                        val host = remoteLine!!.split("host=\"")[1].split("\"")[0]
                                        servers.add(Server(id, name, lat, lon, host, url))
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        }
                    } else {
                        Timber.d("HTTP %d", connection.responseCode)
                    }
                }

                // An empty set is still non-null, so it counts as found in the check below.
                servers
            } catch (e: Exception) {
                Timber.e(e)
                // An exception outside the per-entry catch, such as a failed connection, discards
                // every server gathered so far.
                null
            }

        }

        if (serverLocation != null && server != null) {
            owner.result = SpeedTestHostsDetails(serverLocation, server)
        } else {
            Timber.d("%s %s", serverLocation, server)
        }
        // done is set after result, so a resolve that sees done then reads the final result.
        owner.done = true
    }
}
