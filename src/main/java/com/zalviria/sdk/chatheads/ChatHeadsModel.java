/*
 * Holds two optional bitmaps for a chat head, one for the pressed state and one for the normal
 * state, and compares by value over both of them.
 */
package com.zalviria.sdk.chatheads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Bitmap;


/**
 * Chat heads bitmaps for the pressed and the normal state.
 */
public final class ChatHeadsModel {
    private Bitmap pressedBitmap;
    private Bitmap normalBitmap;

    public ChatHeadsModel() {
        // Mask 3 sets both bits, so both bitmaps start as null.
        this(null, null, 3, null);
    }

    public ChatHeadsModel(Bitmap pressedBitmap, Bitmap normalBitmap) {
        this.pressedBitmap = pressedBitmap;
        this.normalBitmap = normalBitmap;
    }

    public ChatHeadsModel(Bitmap bitmap, Bitmap bitmap2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces the first bitmap with null and bit 2 replaces the second. For
        // example, i = 2 keeps bitmap and nulls bitmap2. The marker argument is ignored.
        this((i & 1) != 0 ? (Bitmap) null : bitmap, (i & 2) != 0 ? (Bitmap) null : bitmap2);
    }

    public final Bitmap getPressedBitmap() {
        return this.pressedBitmap;
    }

    public final Bitmap getNormalBitmap() {
        return this.normalBitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatHeadsModel) {
                ChatHeadsModel chatHeadsModel = (ChatHeadsModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // models match only when both bitmap pairs compare equal.
                if (Intrinsics.areEqual(this.pressedBitmap, chatHeadsModel.pressedBitmap) && Intrinsics.areEqual(this.normalBitmap, chatHeadsModel.normalBitmap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap bitmap = this.pressedBitmap;
        // A null bitmap counts as 0, so a model with both bitmaps null hashes to 0 * 31 + 0 = 0.
        int hashCode = (bitmap != null ? bitmap.hashCode() : 0) * 31;
        Bitmap bitmap2 = this.normalBitmap;
        return hashCode + (bitmap2 != null ? bitmap2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChatHeadsModel(chatHeadsPressed=" + this.pressedBitmap + ", chatHeadsNormal=" + this.normalBitmap + ")";
    }
}
