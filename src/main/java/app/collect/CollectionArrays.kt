/*
 * Copies a collection's elements into an array, following what the iterator actually yields rather
 * than trusting size, so a collection that shrinks or grows while being walked still gives an
 * exact result. toArray builds a new array whenever there are elements. toArrayInto fills the
 * caller's array when it is large enough and writes a null just past the last element. Otherwise
 * it allocates a new array of the same component type.
 */
package app.collect

import java.util.Arrays

abstract class CollectionArrays {
    companion object {
        @JvmField
        val EMPTY: Array<Any?> = arrayOf<Any?>()

        @JvmStatic
        fun toArray(elements: Collection<*>): Array<Any?> {
            val n: Int = elements.size
            // An empty collection gets the shared EMPTY array, never a fresh one.
            if (n == 0) {
                return EMPTY
            }
            val it = elements.iterator()
            if (!it.hasNext()) {
                return EMPTY
            }
            var copy: Array<Any?> = Array<Any?>(n) { null }
            var i = 0
            while (true) {
                copy[i++] = it.next()
                if (i >= copy.size) {
                    if (!it.hasNext()) {
                        return copy
                    }
                    // ushr binds looser than arithmetic, so this is (3i+1)/2 read as unsigned: i =
                    // 4 gives 6. A sum past Int.MAX_VALUE still reads correctly as unsigned, and
                    // only once the result no longer exceeds i is the length clamped.
                    val newLength = i * 3 + 1 ushr 1 // 1.5 times
                    copy = Arrays.copyOf(copy, if (newLength <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        Int.MAX_VALUE - 2
                    } else newLength)
                } else if (!it.hasNext()) {
                    return Arrays.copyOf(copy, i)
                }
            }
        }

        @JvmStatic
        fun toArrayInto(
            elements: Collection<*>,
            initial: Array<Any?>
        ): Array<Any?> {
            val n: Int = elements.size
            if (n == 0) {
                if (initial.isNotEmpty())
                    initial[0] = null
                return initial
            }
            val it = elements.iterator()
            if (!it.hasNext()) {
                if (initial.isNotEmpty() )
                    initial[0] = null
            } else {
                var copy = if (n <= initial.size) initial
                else java.lang.reflect.Array.newInstance(initial.javaClass.componentType, n) as Array<Any?>
                var i = 0
                while (true) {
                    copy[i++] = it.next()
                    if (i >= copy.size) {
                        if (!it.hasNext())
                            return copy
                        val newLength = i * 3 + 1 ushr 1 // 1.5 times
                        copy = Arrays.copyOf(copy, if ( newLength <= i ){
                            if ( i >= Int.MAX_VALUE - 2 )
                                throw OutOfMemoryError()
                            Int.MAX_VALUE - 2
                    }   else newLength
                        )
                        continue
                    }
                    if (!it.hasNext()) {
                        // A newly allocated array is trimmed to the element count, while the
                        // caller's own array keeps its length and gets a null right after the last
                        // element.
                        if (copy !=  initial) {
                            return Arrays.copyOf(copy, i)
                        } else {
                            copy[i] = null
                        }
                        break
                    }
                }
            }
            return initial
        }
    }
}
