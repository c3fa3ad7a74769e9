/*
 * Four directions; TriangleView uses one to choose where its tip points.
 */
package com.zalviria.sdk.customviews;

public enum Direction {
    NORTH,
    EAST,
    SOUTH,
    WEST
}
