/*
 * Measures upload throughput by running four workers on a four-thread pool, each posting a 150 KiB
 * buffer to fileURL over and over for ten seconds. The workers add their KiB to the shared
 * progress counter and publish a live Instant speed, and any worker exception is stored in
 * errorMessage. The caller waits for the pool to finish. It then turns either the stored error, or
 * the total KiB over the total elapsed time, into the final state and clears active to end the
 * polling flow.
 */
package app.speedtest.network

import app.diagnostics.DoubleValue
import app.diagnostics.Instant
import app.diagnostics.ObjectValue
import app.util.roundSpeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.DataOutputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

suspend fun UploadRunner(vm: UploadTestState, scope: CoroutineScope) {
    try {
        val executeThreadCount = 4
        val url = URL(vm.fileURL)
        // progress counts KiB sent. It is reset so the final speed covers only this run, and so is
        // the failure that a worker records.
        vm.progress = 0
        vm.errorMessage = null

        val startTime = System.currentTimeMillis()
        val executor = Executors.newFixedThreadPool(executeThreadCount)
        val dispatcher = executor.asCoroutineDispatcher()

        for (i in 0 until executeThreadCount) {
            // Workers run in the caller's scope, so cancelling that scope makes isActive false and
            // ends each loop after its current post.
            scope.launch(dispatcher) {
                coroutineScope {
                    try {
                        val bufferSize = 1024 * 150
                        val buffer = ByteArray(bufferSize)

                        // This start time shadows the outer one, so the live speed divides the
                        // shared total by this worker's elapsed time only.
                        val startTime = System.currentTimeMillis()
                        // Each worker posts for ten seconds, the time the progress bar's 100 steps of 100 ms take.
                        while (isActive && System.currentTimeMillis() - startTime < 10_000) {
                            val connection = url.openConnection() as HttpURLConnection
                            try {
                                connection.setDoOutput(true)
                                connection.requestMethod = "POST"
                                connection.setRequestProperty("Connection", "Keep-Alive")

                                DataOutputStream(connection.outputStream).use { outputStream ->
                                    outputStream.write(buffer, 0, bufferSize)
                                    outputStream.flush()

                                    // Reading the response code waits for the server to answer, so
                                    // a chunk is counted only once its request has completed.
                                    connection.responseCode
                                    // The workers add to the one counter in turn, so no chunk is lost.
                                    val kb = synchronized(vm) {
                                        // Each chunk adds 153600 / 1024 = 150 KiB.
                                        vm.progress += (bufferSize / 1024.0).toInt()
                                        vm.progress
                                    }

                                    val speed = run {
                                        try {
                                            BigDecimal(kb)
                                        } catch (e: Exception) {
                                            return@run Instant(0.0)
                                        }
                                        val speed = if (kb >= 0) {
                                            // For example, 3000 KiB after 5 s gives 3000 / 1000 *
                                            // 8 / 5 = 4.8.
                                            roundSpeed((kb / 1000.0 * 8 / ((System.currentTimeMillis() - startTime) / 1000.0)))
                                        } else {
                                            0.0
                                        }
                                        Instant(speed)
                                    }

                                    vm.state = speed
                                }
                            } finally {
                                connection.disconnect()
                            }
                        }
                    } catch (e: Exception) {
                        // A failure ends this worker only; the others keep posting, and a later
                        // failure overwrites the stored name.
                        vm.errorMessage = e.javaClass.name
                    }
                }
            }
        }

        // Shutdown accepts no new tasks but still runs the queued workers, and polling
        // isTerminated every 100 ms waits for them without blocking a thread.
        executor.shutdown()
        while (!executor.isTerminated) {
            delay(100)
        }

        vm.errorMessage?.let {
            vm.state = ObjectValue(it)
        } ?: run {
            val endTime = System.currentTimeMillis()
            // For example, 40 chunks from all workers, which is 6000 KiB, over 10 s gives 6000 /
            // 1000 * 8 / 10 = 4.8.
            val speed = roundSpeed((vm.progress / 1000.0 * 8 / ((endTime - startTime) / 1000.0)))
            vm.state = if (speed == 0.0) ObjectValue("http connection failure") else DoubleValue(speed)
        }

        delay(100)
    } catch (e: Exception) {
        vm.state = ObjectValue(e.javaClass.name)
        delay(100)
    } finally {
        vm.active = false
    }
}
