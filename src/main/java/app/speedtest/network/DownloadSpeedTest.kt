/*
 * Measures download throughput by fetching two large images from the test server one after the
 * other and writing the speed into the shared state. Bytes and elapsed time build up across both
 * files from one start time, so each live Instant and the final figure cover the whole run. The
 * final state is a DoubleValue or an ObjectValue naming a failure, and clearing active afterwards
 * ends the polling flow.
 */
package app.speedtest.network

import app.diagnostics.DoubleValue
import app.diagnostics.Instant
import app.diagnostics.ObjectValue
import app.util.roundSpeed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

suspend fun DownloadSpeedTest(vm: DownloadTestState) {
    try {
        var urlConnection: HttpURLConnection? = null
        var requestEndTime = 0L
        var requestDuration = 0.0
        var numBytesReceived = 0
        val imageUrls = mutableListOf<String>()
        imageUrls.add("${DownloadTestState.uploadBaseAddress(vm)}random4000x4000.jpg")
        imageUrls.add("${DownloadTestState.uploadBaseAddress(vm)}random3000x3000.jpg")

        val requestStartTime = System.currentTimeMillis()

        coroutineScope {
            for (imageUrl in imageUrls) {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                urlConnection = connection

                // The stream is closed and the connection let go even when a read fails.
                try {
                    val responseCode = connection.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val buffer = ByteArray(10240)
                        urlConnection!!.inputStream.use { input ->
                            var bytesRead: Int
                            // Reading stops at the end of the stream or once the coroutine is
                            // cancelled, and either way the use block closes the stream.
                            while (input.read(buffer).also { bytesRead = it } != -1 && isActive) {
                                numBytesReceived += bytesRead
                                requestDuration = (System.currentTimeMillis().also { requestEndTime = it } - requestStartTime) / 1000.0
                                val speed = if (numBytesReceived >= 0) {
                                    // Bytes times 8 over a million gives megabits; for example,
                                    // 2,500,000 bytes after 2 s gives 20 / 2 = 10.
                                    roundSpeed(numBytesReceived * 8 / 1000000.0 / requestDuration)
                                } else {
                                    0.0
                                }
                                vm.state = Instant(speed)
                            }
                        }
                    } else {
                        // A non-200 response adds no bytes, and the loop moves on to the next
                        // image.
                        Timber.d("HTTP %d", responseCode)
                    }
                } finally {
                    urlConnection!!.disconnect()
                }
            }
        }
        requestDuration = (System.currentTimeMillis().also { requestEndTime = it } - requestStartTime) / 1000.0
        val speed = roundSpeed(numBytesReceived * 8 / 1000000.0 / requestDuration)
        // A speed of zero is reported as a connection failure rather than as a number.
        vm.state = if (speed == 0.0) ObjectValue("http connection failure") else DoubleValue(speed)
        // Waiting one poll interval before active is cleared gives the 100 ms poller a chance to
        // emit the final state.
        delay(100)
    } catch (e: Exception) {
        vm.state = ObjectValue(e.javaClass.name)
        delay(100)
    } finally {
        vm.active = false
    }
}
