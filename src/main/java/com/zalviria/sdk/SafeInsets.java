package com.zalviria.sdk;

/**
 * The parts of the screen at each edge that bars and cut-outs cover, in pixels.
 */
public final class SafeInsets {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SafeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public final int getRight() {
        return right;
    }

    public final int getBottom() {
        return bottom;
    }
}
