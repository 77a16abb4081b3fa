/*
 * Iterates a sequence lazily: the first element comes from the seed function, each later one from
 * nextFunction applied to the previous element, and a null result ends the sequence for good.
 */
package sequence

import v9.a_2
import java.util.NoSuchElementException

internal class SequenceIterator<T>(private val source: GeneratedSequence<T>) : Iterator<T> {
	private var nextValue: T? = null

	// -2: nothing computed yet, -1: value consumed, 0: exhausted, 1: value ready
	private var state = -2

	override fun hasNext(): Boolean {
		if (state < 0) {
			computeNext()
		}

		return state == 1
	}

	override fun next(): T {
		if (state < 0) {
			computeNext()
		}

		if (state == 0) {
			throw NoSuchElementException()
		}
		@Suppress("UNCHECKED_CAST")
		val result = nextValue as T
		state = -1
		return result
	}

	@Suppress("UNCHECKED_CAST")
	private fun computeNext() {
		if (state == -2) {
			nextValue = (source.seedFunction as a_2).b() as T?
		} else {
			nextValue = source.nextFunction.i(nextValue!!) as T?
		}

		// Exhaustion is sticky: state 0 is not below zero, so neither method calls the functions
		// again.
		state = if (nextValue == null) 0 else 1
	}
}
