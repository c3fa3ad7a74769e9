package com.zalviria.sdk.presentation

/**
 * Builds PresentationBounds from corner paddings, as the floating bar gives them: a side takes the
 * larger padding of its two corners, the top and bottom the smaller. The bounds hold no elevation,
 * so it is taken and not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun PresentationBounds(
    elevation: Float = 0F,
    topLeftPadding: Int = 0,
    topRightPadding: Int = 0,
    bottomLeftPadding: Int = 0,
    bottomRightPadding: Int = 0,
    maxHeight: Int? = null,
    maxWidth: Int? = null,
    adjustToContentHeight: Boolean = false
): PresentationBounds = PresentationBounds(
    0F,
    minOf(topLeftPadding, topRightPadding),
    minOf(bottomLeftPadding, bottomRightPadding),
    maxOf(topLeftPadding, bottomLeftPadding),
    maxOf(topRightPadding, bottomRightPadding),
    maxHeight,
    maxWidth,
    adjustToContentHeight,
    0, // the constructor's form with no defaults taken (the 8 arguments alone name this function)
    null
)
