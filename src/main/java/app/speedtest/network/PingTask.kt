/*
 * Runs the system ping command against the owner's host and turns its text output into a flow of
 * PingOutcome values. It emits an Instant of 0.0 first, then one parsed result for each reply line
 * containing icmp_seq, then a parsed summary from the line starting with "rtt ", pausing after
 * each emission. Any exception is emitted as an ObjectValue holding the exception's class name
 * rather than being rethrown.
 */
package app.speedtest.network

import app.diagnostics.Instant
import app.diagnostics.PingOutcome
import app.diagnostics.ObjectValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.Continuation

internal class PingTask(private val owner: PingTest, completion: Continuation<*>?) : suspend (FlowCollector<PingOutcome>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PingOutcome>) {
        try {
            collector.emit(Instant(0.0))
            delay(100)

            // Error output is merged into the stream read below, so ping's error messages pass
            // through the same line loop.
            val pinging = ProcessBuilder("ping", "-c 2", owner.host).apply { redirectErrorStream(true) }.start()
            val buffer = BufferedReader(InputStreamReader(pinging.inputStream))

            // The reader is closed and ping ended on every path, a failure included
            try {
                // Reads ping output until the summary line; a missing line ends up in the catch below
                var line: String
                do {
                    line = buffer.readLine()

                    if (line.contains("icmp_seq")) {
                        collector.emit(PingTest.parseReply(owner, line))
                        delay(300)
                    }
                } while (!line.startsWith("rtt "))

                collector.emit(PingTest.parseSummary(owner, line))
                delay(100)

                // Waits for ping to exit after its summary has been read; the finally block then
                // destroys the process.
                pinging.waitFor()
            } finally {
                buffer.close()
                pinging.destroy()
            }
        } catch (e: Exception) {
            collector.emit(ObjectValue(e.javaClass.name))
            delay(100)
        }
    }
}
