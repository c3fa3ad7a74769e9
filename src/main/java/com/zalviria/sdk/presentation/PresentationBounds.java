/*
 * Value object describing how presented content is laid out: a corner radius, optional minimum
 * paddings and maximum sizes, and a flag for fitting height to content. The fields are written
 * only by the constructors, since there are no setters. equals and hashCode cover all eight
 * fields, so two instances built from the same arguments compare equal. Boxed Integers stand for
 * optional values: null means not set, and the layout code treats it as 0 or as a fallback size.
 */
package com.zalviria.sdk.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class PresentationBounds {
    private float cornerRadius;
    private Integer minTopPadding;
    private Integer minBottomPadding;
    private Integer minLeftPadding;
    private Integer minRightPadding;
    private Integer maxHeight;
    private Integer maxWidth;
    private boolean adjustToContentHeight;

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final Integer getMinTopPadding() {
        return this.minTopPadding;
    }

    public final Integer getMinBottomPadding() {
        return this.minBottomPadding;
    }

    public final Integer getMinLeftPadding() {
        return this.minLeftPadding;
    }

    public final Integer getMinRightPadding() {
        return this.minRightPadding;
    }

    public final Integer getMaxHeight() {
        return this.maxHeight;
    }

    public final Integer getMaxWidth() {
        return this.maxWidth;
    }

    public final boolean isAdjustToContentHeight() {
        return this.adjustToContentHeight;
    }

    public PresentationBounds(float cornerRadius, Integer minTopPadding, Integer minBottomPadding, Integer minLeftPadding, Integer minRightPadding, Integer maxHeight, Integer maxWidth, boolean adjustToContentHeight) {
        super();
        this.cornerRadius = cornerRadius;
        this.minTopPadding = minTopPadding;
        this.minBottomPadding = minBottomPadding;
        this.minLeftPadding = minLeftPadding;
        this.minRightPadding = minRightPadding;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.adjustToContentHeight = adjustToContentHeight;
    }

    public PresentationBounds() {
        // 255 sets all eight low bits, one per parameter, so every argument is replaced by its
        // default: radius 0, null integers and false.
        this(0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, false, 255, (DefaultConstructorMarker)null);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public PresentationBounds(float cornerRadius, Integer minTopPadding, Integer minBottomPadding, Integer minLeftPadding, Integer minRightPadding, Integer maxHeight, Integer maxWidth, boolean adjustToContentHeight, int mask, DefaultConstructorMarker mark) {
        // Bit i stands for the i-th parameter, counting from 0. Example: a mask of 6 sets bits 1
        // and 2, so minTopPadding and minBottomPadding become null and the other arguments are
        // kept.
        this((mask & 1) != 0 ? 0.0F : cornerRadius, (Integer)((mask & 2) != 0 ? (Integer)null : minTopPadding), (Integer)((mask & 4) != 0 ? (Integer)null : minBottomPadding), (Integer)((mask & 8) != 0 ? (Integer)null : minLeftPadding), (Integer)((mask & 16) != 0 ? (Integer)null : minRightPadding), (Integer)((mask & 32) != 0 ? (Integer)null : maxHeight), (Integer)((mask & 64) != 0 ? (Integer)null : maxWidth), (mask & 128) != 0 ? false : adjustToContentHeight);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PresentationBounds) {
                PresentationBounds that = (PresentationBounds)other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from −0.0. Two
                // null Integers compare equal.
                if(Float.compare(this.cornerRadius, that.cornerRadius) == 0 && Intrinsics.areEqual(this.minTopPadding, that.minTopPadding) && Intrinsics.areEqual(this.minBottomPadding, that.minBottomPadding) && Intrinsics.areEqual(this.minLeftPadding, that.minLeftPadding) && Intrinsics.areEqual(this.minRightPadding, that.minRightPadding) && Intrinsics.areEqual(this.maxHeight, that.maxHeight) && Intrinsics.areEqual(this.maxWidth, that.maxWidth) && this.adjustToContentHeight == that.adjustToContentHeight) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the fields in declaration order with multiplier 31; a null Integer adds 0 and the
        // flag adds 1 or 0. floatToIntBits agrees with Float.compare on equality, which keeps
        // hashCode consistent with equals.
        int start = Float.floatToIntBits(this.cornerRadius) * 31;
        Integer value = this.minTopPadding;
        int hash = (start + (value != null?value.hashCode():0)) * 31;
        value = this.minBottomPadding;
        hash = (hash + (value != null?value.hashCode():0)) * 31;
        value = this.minLeftPadding;
        hash = (hash + (value != null?value.hashCode():0)) * 31;
        value = this.minRightPadding;
        hash = (hash + (value != null?value.hashCode():0)) * 31;
        value = this.maxHeight;
        hash = (hash + (value != null?value.hashCode():0)) * 31;
        value = this.maxWidth;
        hash += (value != null?value.hashCode():0);
        result = hash * 31;

        return result + (this.adjustToContentHeight?1:0);
    }

    @Override
    public String toString() {
        return "PresentationBoundsModel(cornerRadius=" + this.cornerRadius + ", minTopPadding=" + this.minTopPadding + ", minBottomPadding=" + this.minBottomPadding + ", minLeftPadding=" + this.minLeftPadding + ", minRightPadding=" + this.minRightPadding + ", maxHeight=" + this.maxHeight + ", maxWidth=" + this.maxWidth + ", adjustToContentHeight=" + this.adjustToContentHeight + ")";
    }
}
