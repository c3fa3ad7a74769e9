/*
 * Turns PresentationBounds into RelativeLayout.LayoutParams for the accessory wrapper and the
 * content container. Both public methods branch on whether minBottomPadding is null: null selects
 * the top-anchored layouts (createTopBarParams, createTopLeftParams), and any value selects the
 * centered ones (createSidePaddedParams, createCenteredParams). The top-anchored layouts call
 * getTopInset, which reads the real screen height from deviceUtils and the SafeInsets from
 * chatHeadsLocator, so both fields must be injected before bounds without a bottom padding are
 * laid out. A missing padding counts as 0.
 */
package com.zalviria.sdk.presentation;

import kotlin.NoWhenBranchMatchedException;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.SafeInsets;
import com.zalviria.sdk.chatheads.ChatHeadsLocator;

public final class BoundsUtils {
    public DeviceInfo deviceUtils;
    public ChatHeadsLocator chatHeadsLocator;

    /**
     * A bottom padding of 0 is still non-null and selects the side-padded layout; only a null
     * value gives the full-width top bar.
     */
    public final RelativeLayout.LayoutParams getAccessoryLayoutParams(PresentationBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        return bounds.getMinBottomPadding() == null?this.createTopBarParams(bounds):this.createSidePaddedParams(bounds);
    }

    public final RelativeLayout.LayoutParams getContentLayoutParams(PresentationBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        return bounds.getMinBottomPadding() == null?this.createTopLeftParams(bounds):this.createCenteredParams(bounds);
    }

    private final RelativeLayout.LayoutParams createTopLeftParams(PresentationBounds bounds) {
        // Both sides use the max height, falling back to 60dp.
        Integer width = bounds.getMaxHeight();
        Integer height = bounds.getMaxHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DimensionsKt3.dpToPx(width != null?width.intValue():60), DimensionsKt3.dpToPx(height != null?height.intValue():60));
        // getTopInset already returns pixels, so it is used as the margin without going through
        // dpToPx.
        params.topMargin = this.getTopInset(bounds);
        // When both side paddings are set, the left one wins and the right one is ignored.
        if(bounds.getMinLeftPadding() != null) {
            Integer leftPadding = bounds.getMinLeftPadding();
            params.leftMargin = DimensionsKt3.dpToPx(leftPadding != null?leftPadding.intValue():0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if(bounds.getMinRightPadding() != null) {
            Integer rightPadding = bounds.getMinRightPadding();
            params.rightMargin = DimensionsKt3.dpToPx(rightPadding != null?rightPadding.intValue():0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return params;
    }

    /**
     * The bar is taller than the content by the inset on both sides and starts one inset above the
     * top padding, which centers the content area inside it. Example: a top padding of 40px, a max
     * height of 100px and 1000px of available height give an inset of min(40, 860) = 40, so the
     * top margin is 0 and the height is 180px.
     */
    private final RelativeLayout.LayoutParams createTopBarParams(PresentationBounds bounds) {
        int doubleInset = this.getTopInset(bounds) * 2;
        Integer maxHeight = bounds.getMaxHeight();
        int height = doubleInset + DimensionsKt3.dpToPx(maxHeight != null?maxHeight.intValue():0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        Integer topPadding = bounds.getMinTopPadding();
        params.topMargin = DimensionsKt3.dpToPx(topPadding != null?topPadding.intValue():0) - this.getTopInset(bounds);
        return params;
    }

    /**
     * Each side that has a maximum gets the absolute padding difference added to it, and each side
     * without one wraps its content. The margins on both edges of an axis equal the smaller
     * padding on that axis.
     */
    private final RelativeLayout.LayoutParams createSidePaddedParams(PresentationBounds bounds) {
        int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int width;
        if(bounds.getMaxWidth() == null) {
            width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            Integer maxWidth = bounds.getMaxWidth();
            if(maxWidth == null) {
                Intrinsics.throwNpe();
            }

            // Example: left 10, right 30 and max width 200 give a width of 200 + |10 − 30| = 220
            // before dpToPx.
            width = DimensionsKt3.dpToPx(maxWidth.intValue() + Math.abs(this.getHorizontalOffset(bounds)));
        }

        if(bounds.getMaxHeight() != null) {
            Integer maxHeight = bounds.getMaxHeight();
            if(maxHeight == null) {
                Intrinsics.throwNpe();
            }

            height = DimensionsKt3.dpToPx(maxHeight.intValue() + Math.abs(this.getVerticalOffset(bounds)));
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        Integer leftPadding = bounds.getMinLeftPadding();
        int left = leftPadding != null?leftPadding.intValue():0;
        Integer rightPadding = bounds.getMinRightPadding();
        // With left 10 and right 30, both side margins become min(10, 30) = 10; a missing padding
        // makes this 0.
        int horizontalMargin = DimensionsKt3.dpToPx(Math.min(left, rightPadding != null?rightPadding.intValue():0));
        Integer topPadding = bounds.getMinTopPadding();
        int top = topPadding != null?topPadding.intValue():0;
        Integer bottomPadding = bounds.getMinBottomPadding();
        int verticalMargin = DimensionsKt3.dpToPx(Math.min(top, bottomPadding != null?bottomPadding.intValue():0));
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        return params;
    }

    /**
     * The content always spans the full width. The padding differences from getHorizontalOffset
     * and getVerticalOffset become one-sided margins, and each value is passed through dpToPx only
     * at the end.
     */
    private final RelativeLayout.LayoutParams createCenteredParams(PresentationBounds bounds) {
        boolean adjustToContentHeight = bounds.isAdjustToContentHeight();
        int height;
        if(adjustToContentHeight) {
            height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            if(adjustToContentHeight) {
                throw new NoWhenBranchMatchedException();
            }

            height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        int leftMargin = this.getHorizontalOffset(bounds);
        int topMargin = this.getVerticalOffset(bounds);
        int bottomMargin = 0;
        int rightMargin;
        // A negative offset moves the content by a margin on the opposite side.
        if(leftMargin < 0) {
            rightMargin = -leftMargin;
            leftMargin = 0;
        } else {
            rightMargin = 0;
        }

        // Example: top 0 and bottom 16 give an offset of −16, so the bottom margin is 16 and the
        // top margin is 0.
        if(topMargin < 0) {
            bottomMargin = -topMargin;
            topMargin = 0;
        }

        params.setMargins(DimensionsKt3.dpToPx(leftMargin), DimensionsKt3.dpToPx(topMargin), DimensionsKt3.dpToPx(rightMargin), DimensionsKt3.dpToPx(bottomMargin));
        return params;
    }

    /**
     * Returns left minus right padding, each null taken as 0, so the result is negative when the
     * right padding is larger.
     */
    private final int getHorizontalOffset(PresentationBounds bounds) {
        Integer leftPadding = bounds.getMinLeftPadding();
        int left = leftPadding != null?leftPadding.intValue():0;
        Integer rightPadding = bounds.getMinRightPadding();
        return left - (rightPadding != null?rightPadding.intValue():0);
    }

    private final int getVerticalOffset(PresentationBounds bounds) {
        Integer topPadding = bounds.getMinTopPadding();
        int top = topPadding != null?topPadding.intValue():0;
        Integer bottomPadding = bounds.getMinBottomPadding();
        return top - (bottomPadding != null?bottomPadding.intValue():0);
    }

    /**
     * Returns min(P, A − P − H), where P is the top padding and H the max height, both after
     * dpToPx, and A is the real screen height minus the top and bottom screen margins. Example: A
     * = 300, P = 40, H = 240 gives min(40, 20) = 20. The result goes negative when P + H exceeds
     * A.
     */
    private final int getTopInset(PresentationBounds bounds) {
        ChatHeadsLocator locator = this.chatHeadsLocator;
        if(locator == null) {
            Intrinsics.throwUninitializedProperty("chadHeadsLocator");
        }

        SafeInsets screenMargin = locator.getScreenMargin();
        DeviceInfo deviceInfo = this.deviceUtils;
        if(deviceInfo == null) {
            Intrinsics.throwUninitializedProperty("deviceUtils");
        }

        int availableHeight = deviceInfo.getRealRect().height() - screenMargin.getTop() - screenMargin.getBottom();
        Integer topPadding = bounds.getMinTopPadding();
        int paddingFromTop = DimensionsKt3.dpToPx(topPadding != null?topPadding.intValue():0);
        Integer maxHeight = bounds.getMaxHeight();
        return Math.min(paddingFromTop, availableHeight - paddingFromTop - DimensionsKt3.dpToPx(maxHeight != null?maxHeight.intValue():0));
    }
}
