package app.util

import kotlin.math.min

/** Rounds a speed in Mbps to two decimals. */
fun roundSpeed(speed: Double): Double = Math.round(speed * 100) / 100.0

/** The needle's angle in degrees for a speed in Mbps: 0 to 100 Mbps spread over 0 to 240 degrees. */
fun rateToFloat(rate: Double): Float = (min(rate, 100.0) * 2.4).toFloat()
