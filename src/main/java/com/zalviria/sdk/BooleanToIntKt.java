/*
 * Maps a boolean to an int: 1 for true, 0 for false.
 */
package com.zalviria.sdk;

public final class BooleanToIntKt {
    public static final int toInt(boolean $receiver) {
        return $receiver ? 1 : 0;
    }
}
