/*
 * Splits the input lazily into the ranges that lie between delimiter matches. The iterator works
 * out one range ahead in calcNext, and next and hasNext hand it out. getNextMatch returns a
 * match's start index and length, or null when no match remains. Each match closes the current
 * range, and the next range starts just after the match. When limit is positive, the limit-th
 * range covers the rest of the input.
 */
package com.zalviria.sdk

private class DelimitedRangesSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (input: CharSequence, currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // calcNext runs only while the state is -1, so repeated hasNext calls do not consume extra
        // matches.
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2, the first call makes counter 1 and searches for a match; the
                // second call makes counter 2, which reaches the limit, so it returns the
                // remainder without searching.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // A zero-length match moves the search forward by one so that the same
                        // empty match is not found again. For example, a match at 3 with length 0
                        // ends the range at 3, the next range starts at 3, and the search resumes
                        // at 4.
                        nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Shouldn't really be null here, just placate the typechecker
            nextItem = null
            // Resetting the state to -1 makes the following next or hasNext call compute the next
            // range.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
