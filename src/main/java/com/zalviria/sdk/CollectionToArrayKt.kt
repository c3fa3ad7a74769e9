package com.zalviria.sdk

import java.util.Arrays

private val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()

private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Copies all elements of this collection into an array of the runtime type of [array].
 *
 * @param array if it is big enough to hold all the elements, it's reused and the slot after
 *              the last element is set to null. Otherwise, a new array is created of the same runtime type.
 */
fun Collection<*>.toArray(array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected before anything else, even for an empty collection.
    if (array == null) {
        throw NullPointerException()
    }
    val size = this.size
    // Empty collection: the given array is returned, with slot 0 nulled as the end marker when it
    // has room.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val iterator = iterator()
    // The size can be stale if the collection changed after it was read, so the iterator is
    // checked as well.
    if (!iterator.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    // The caller's array is reused only when it already fits; otherwise a new array of the same
    // component type is made.
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // The collection grew while iterating: enlarge by about one half
            var newSize = (i * 3 + 1) ushr 1
            // Near Int.MAX_VALUE, i * 3 + 1 overflows and can give a size no larger than i, so the
            // size is capped at MAX_SIZE instead.
            if (newSize <= i) {
                if (i >= MAX_SIZE) {
                    throw OutOfMemoryError()
                }
                newSize = MAX_SIZE
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // A reused caller array keeps its length and gets a null after the last element.
            if (result === array) {
                array[i] = null
                return array
            }
            // The collection shrank while iterating, so the result is trimmed to the i elements
            // actually read.
            return Arrays.copyOf(result, i)
        }
    }
}

/**
 * Returns an array containing all elements of this collection.
 */
public fun Collection<*>.toTypedArray(): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // One shared empty array is returned for every empty collection.
        return EMPTY_ARRAY
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result: Array<Any?> = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // The collection grew while iterating: enlarge by about one half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= MAX_SIZE) {
                    throw OutOfMemoryError()
                }
                newSize = MAX_SIZE
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The collection shrank during iteration, so the copy keeps only the i elements read.
            return Arrays.copyOf(result, i)
        }
    }
}
