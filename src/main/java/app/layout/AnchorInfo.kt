package app.layout

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.google.android.gms.internal.ads.gr0
import java.util.Arrays

/**
 * Holds anchor information for a layout. Depending on the constructor used, the same
 * fields instead hold a volume snapshot or a growable byte buffer.
 */
class AnchorInfo {
    /**
     * mode records which constructor built the instance: 0 for anchor, 1 for the volume snapshot,
     * 2 for the byte buffer. toString only formats the anchor fields when mode is 0.
     */
    val mode: Int
    var position: Int = 0
    var source: Any? = null
    var valid: Boolean = false
    var layoutFromEnd: Boolean = false
    var coordinate: Int = 0

    /**
     * Creates an instance in anchor mode and resets it.
     */
    constructor() {
        this.mode = 0
        // reset sets the anchor fields to their unset values: position -1 and coordinate
        // Int.MIN_VALUE.
        reset()
    }

    /**
     * Creates an instance backed by a 131-byte buffer whose third byte is set to 1.
     * The given value is stored as [position].
     */
    constructor(bufferSize: Int) {
        this.mode = 2
        this.position = bufferSize
        // 131 is only the starting capacity: appendBytes writes from coordinate onward and grows
        // the array when needed.
        val buffer = ByteArray(131)
        this.source = buffer

        buffer[2] = 0x01
    }

    /**
     * Constructor for initializing with an AudioManager context.
     */
    constructor(context: Context) {
        this.mode = 1
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.source = manager

        val currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        this.position = currentVolume

        val maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The threshold is 30% of the maximum volume, truncated. A maximum of 15 gives 4.
        this.coordinate = (maxVolume * 0.3).toInt()

        // Here layoutFromEnd means the current music volume is above that threshold.
        this.layoutFromEnd = this.position > this.coordinate

        // Validity logic: true if music is NOT active
        this.valid = !manager.isMusicActive
    }

    /**
     * Assigns coordinate based on the orientation helper's padding.
     */
    fun assignCoordinateFromPadding() {
        // source must already hold an OrientationHelper, or this cast throws ClassCastException.
        val helper = this.source as OrientationHelper
        this.coordinate = if (this.layoutFromEnd) {
            helper.endAfterPadding()
        } else {
            helper.startAfterPadding()
        }
    }

    /**
     * Assigns anchor info from a specific View and position.
     */
    fun assignFromView(view: View, position: Int) {
        val helper = this.source as OrientationHelper

        if (this.layoutFromEnd) {
            val viewEnd = helper.getDecoratedEnd(view)
            val totalSpaceChange = helper.getTotalSpaceChange()
            // In end mode the total space change is added in. A view end of 500 with a change of
            // -20 gives 480.
            this.coordinate = viewEnd + totalSpaceChange
        } else {
            this.coordinate = helper.getDecoratedStart(view)
        }

        this.position = position
    }

    /**
     * Assigns anchor info from a View while shifting the coordinate so the view
     * stays visible and no gaps are left at the edges.
     */
    fun assignFromViewAssumingValid(view: View, position: Int) {
        val helper = this.source as OrientationHelper
        val totalSpaceChange = helper.getTotalSpaceChange()

        // Only a negative total space change leads to the shifting below; otherwise the view is
        // assigned unchanged.
        if (totalSpaceChange >= 0) {
            this.assignFromView(view, position)
        } else {
            this.position = position

            if (this.layoutFromEnd) {
                // This is the margin after the view, measured before the space change. For
                // example, end padding 1000, change -100 and view end 850 give a margin of 250 and
                // a coordinate of 750.
                var itemEndMargin = helper.endAfterPadding() - totalSpaceChange - helper.getDecoratedEnd(view)
                this.coordinate = helper.endAfterPadding() - itemEndMargin

                if (itemEndMargin > 0) {
                    val itemMeasurement = helper.getDecoratedMeasurement(view)
                    val potentialStart = this.coordinate - itemMeasurement
                    val startAfterPadding = helper.startAfterPadding()
                    val itemStart = helper.getDecoratedStart(view)

                    // minStart is startAfterPadding, lowered to the view's start when the view
                    // already begins before the padding.
                    val minStart = startAfterPadding + minOf(itemStart - startAfterPadding, 0)

                    if (potentialStart < minStart) {
                        val overlap = minStart - potentialStart
                        // The shift is capped by itemEndMargin, so the coordinate never passes
                        // endAfterPadding.
                        val shift = minOf(itemEndMargin, overlap)
                        this.coordinate += shift
                    }
                }
            } else {
                val itemStartMargin = helper.getDecoratedStart(view)
                val itemPadding = itemStartMargin - helper.startAfterPadding()

                this.coordinate = itemStartMargin

                if (itemPadding > 0) {
                    val itemEnd = itemStartMargin + helper.getDecoratedMeasurement(view)

                    val gap = helper.endAfterPadding() - totalSpaceChange - helper.getDecoratedEnd(view)
                    // The gap counts only when it is negative, which reduces the room left after
                    // the view's end.
                    val rightMargin = helper.endAfterPadding() - minOf(0, gap) - itemEnd

                    if (rightMargin < 0) {
                        val overlap = -rightMargin
                        // The shift is capped by itemPadding, so the coordinate never moves before
                        // startAfterPadding.
                        val shift = minOf(itemPadding, overlap)
                        this.coordinate -= shift
                    }
                }
            }
        }
    }

    fun reset() {
        this.position = -1
        this.coordinate = Int.MIN_VALUE
        this.layoutFromEnd = false
        this.valid = false
    }

    /**
     * Appends data from the buffer if currently in "layoutFromEnd" mode.
     */
    fun appendBytes(data: ByteArray, offset: Int, end: Int) {
        // In buffer mode this flag gates appending, and coordinate is the write offset.
        if (!this.layoutFromEnd) {
            return
        }

        // end is exclusive, so offset 4 and end 10 copy 6 bytes.
        val length = end - offset
        val segment = this.source as ByteArray

        // Resize buffer if necessary
        if (segment.size < this.coordinate + length) {
            // The buffer grows to twice the size needed. With coordinate 100 and length 50, a
            // 131-byte array becomes 300 bytes.
            this.source = Arrays.copyOf(segment, (this.coordinate + length) * 2)
        }

        System.arraycopy(
            data, offset,
            this.source as ByteArray, this.coordinate,
            length
        )

        this.coordinate += length
    }

    fun clearFlags() {
        this.layoutFromEnd = false
        this.valid = false
    }

    /**
     * Updates layout info based on a specific position match.
     */
    fun updateForPosition(position: Int) {
        gr0.O1(!this.layoutFromEnd)

        // The flag is set only when position matches the stored one. consumeOffset later subtracts
        // from the coordinate of 3.
        this.layoutFromEnd = (position == this.position)

        if (this.layoutFromEnd) {
            this.coordinate = 3
            this.valid = false
        }
    }

    /**
     * Applies an offset to the coordinate if currently in "layoutFromEnd" mode.
     */
    fun consumeOffset(offset: Int): Boolean {
        if (!this.layoutFromEnd) {
            return false
        }

        // The offset is consumed once. Clearing the flag makes later calls return false until
        // updateForPosition matches again.
        this.coordinate -= offset
        this.layoutFromEnd = false
        this.valid = true

        return true
    }

    override fun toString(): String {
        return if (mode == 0) {
            "AnchorInfo{" +
                    "mPosition=" + position +
                    ", mCoordinate=" + coordinate +
                    ", mLayoutFromEnd=" + layoutFromEnd +
                    ", mValid=" + valid +
                    '}'
        } else {
            super.toString()
        }
    }
}
