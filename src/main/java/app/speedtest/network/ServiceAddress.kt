package app.speedtest.network

import java.net.URL

/**
 * The system property that points the speed-test service's addresses at another base address
 * (scheme, host and port, e.g. http://127.0.0.1:8080); unset, the code's own addresses are used.
 */
const val SERVICE_BASE_PROPERTY = "lte4g.speedtest.base"

fun serviceAddress(address: String): String {
    val base = System.getProperty(SERVICE_BASE_PROPERTY) ?: return address
    return base.trimEnd('/') + URL(address).path
}
