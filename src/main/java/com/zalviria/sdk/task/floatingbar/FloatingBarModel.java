/*
 * Holds the look and behaviour settings of a floating bar with buttons, a description and
 * confirmation dialogs. These are flags that choose which controls appear, colors held as ints,
 * texts, one text size and two optional bitmaps. A model usually starts from the no-argument
 * constructor, which sends every argument through the default-argument constructor. Each field
 * therefore starts as false, 0, 0.0F, an empty string or null, and the setters then fill it one
 * field at a time. The String setters and the full constructor reject null, but the Bitmap fields
 * accept it. equals, hashCode and toString all walk the same fields in constructor order, so the
 * model acts as a value object.
 */
package com.zalviria.sdk.task.floatingbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Bitmap;


/**
 * Mutable and unsynchronized: every field is read and written through plain accessors, so a model
 * shared between threads needs outside coordination.
 */
public final class FloatingBarModel
{
    /**
     * Every String field holds a non-null value, because the only writers are the full constructor
     * and the setters, and both check for null; an unset model holds empty strings.
     */
    private String abandonButtonText;
    /**
     * Colors are plain ints with no range check, stored exactly as passed; the default is 0.
     */
    private int abandonButtonColor;
    private int abandonButtonTextColor;
    private String descriptionReadMoreText;
    private String descriptionText;
    private int descriptionTextColor;
    /**
     * Dialog texts default to empty strings and are stored as given; nothing in the model ties
     * them to the matching has-flags.
     */
    private String dialogAbandonButtonConfirmationMessage;
    private String dialogButtonAcceptText;
    private String dialogButtonCancelText;
    private String dialogQuitButtonConfirmationMessage;
    private String dialogQuitButtonConfirmationTitle;
    private String dialogSingleButtonConfirmationMessage;
    private String dialogSuccessButtonConfirmationMessage;
    /**
     * The two dismiss bitmaps are the only reference fields that accept null, and both default to
     * null.
     */
    private Bitmap dismissImageDefaultStateButton;
    private Bitmap dismissImagePressedStateButton;
    /**
     * Flags default to false; the populator derives hasQuitButton and isHtml from the question
     * type instead of copying them straight from the task entity.
     */
    private boolean hasConfirmationMessage;
    private boolean hasContinuousTask;
    private boolean hasFaceTimeAudio;
    private boolean hasFaceTimeVideo;
    private boolean hasOnlySingleButton;
    private boolean hasQuitButton;
    private boolean hasReadMoreButton;
    private boolean isHtml;
    private int leftSideBarBackgroundColor;
    private int descriptionReadMoreTextColor;
    /**
     * The populator fills this from the task entity's description background color.
     */
    private int popupBackgroundColor;
    private String quitButtonText;
    private String singleButtonText;
    private int successButtonColor;
    private String successButtonText;
    private int successButtonTextColor;
    private String titleText;
    /**
     * Stored as given with no unit or range enforced; defaults to 0.0F.
     */
    private float descriptionTextSize;

    /**
     * Passes -1 as the first mask, which sets all 32 bits, and 1 as the second. All 33 arguments
     * are therefore replaced by their defaults, including the nulls given for String parameters,
     * before the full constructor's null checks run. The nulls and zeros written here are never
     * stored.
     */
    public FloatingBarModel() {
        this(false, false, false, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, null, null, null, null, 0,
                0.0F, null, 0, null, null, null, null, null, null, null, null, null, false, -1, 1, null);
    }

    /**
     * Like every String setter here, runs the Kotlin null check under the generic name "<set-?>";
     * if it throws, the field keeps its old value.
     */
    public final void setTitleText(String titleText) {
        Intrinsics.checkParameterIsNotNull(titleText, "<set-?>");
        this.titleText = titleText;
    }

    /**
     * Flags are read through hasX accessors and isHtml rather than getX, and written through
     * setHasX and setHtml.
     */
    public final boolean hasOnlySingleButton() {
        return this.hasOnlySingleButton;
    }

    public final void setHtml(boolean isHtml) {
        this.isHtml = isHtml;
    }

    public final boolean hasReadMoreButton() {
        return this.hasReadMoreButton;
    }

    /**
     * Checks all fourteen String arguments for null before any assignment; the two Bitmap
     * arguments are not checked and may be null. This parameter order is the order the mask bits,
     * equals, hashCode and toString all follow, so a new field has to be added to each of them in
     * the same position.
     */
    public FloatingBarModel(boolean hasOnlySingleButton, boolean hasReadMoreButton, boolean hasQuitButton, boolean hasConfirmationMessage, boolean hasFaceTimeVideo, boolean hasFaceTimeAudio, boolean hasContinuousTask, int popupBackgroundColor, int leftSideBarBackgroundColor, String successButtonText, int successButtonColor, int successButtonTextColor, String abandonButtonText, int abandonButtonColor, int abandonButtonTextColor, String quitButtonText, String singleButtonText, String titleText, String descriptionText, int descriptionTextColor, float descriptionTextSize, String descriptionReadMoreText, int descriptionReadMoreTextColor, String dialogSuccessButtonConfirmationMessage, String dialogAbandonButtonConfirmationMessage, String dialogSingleButtonConfirmationMessage, String dialogQuitButtonConfirmationTitle, String dialogQuitButtonConfirmationMessage, String dialogButtonAcceptText, String dialogButtonCancelText, Bitmap dismissImagePressedStateButton, Bitmap dismissImageDefaultStateButton, boolean isHtml) {
        Intrinsics.checkParameterIsNotNull(successButtonText, "successButtonText");
        Intrinsics.checkParameterIsNotNull(abandonButtonText, "abandonButtonText");
        Intrinsics.checkParameterIsNotNull(quitButtonText, "quitButtonText");
        Intrinsics.checkParameterIsNotNull(singleButtonText, "singleButtonText");
        Intrinsics.checkParameterIsNotNull(titleText, "titleText");
        Intrinsics.checkParameterIsNotNull(descriptionText, "descriptionText");
        Intrinsics.checkParameterIsNotNull(descriptionReadMoreText, "descriptionReadMoreText");
        Intrinsics.checkParameterIsNotNull(dialogSuccessButtonConfirmationMessage, "dialogSuccessButtonConfirmationMessage");
        Intrinsics.checkParameterIsNotNull(dialogAbandonButtonConfirmationMessage, "dialogAbandonButtonConfirmationMessage");
        Intrinsics.checkParameterIsNotNull(dialogSingleButtonConfirmationMessage, "dialogSingleButtonConfirmationMessage");
        Intrinsics.checkParameterIsNotNull(dialogQuitButtonConfirmationTitle, "dialogQuitButtonConfirmationTitle");
        Intrinsics.checkParameterIsNotNull(dialogQuitButtonConfirmationMessage, "dialogQuitButtonConfirmationMessage");
        Intrinsics.checkParameterIsNotNull(dialogButtonAcceptText, "dialogButtonAcceptText");
        Intrinsics.checkParameterIsNotNull(dialogButtonCancelText, "dialogButtonCancelText");
        // Apart from the null checks above, no value is validated, so colors and the text size are
        // stored exactly as passed.
        this.hasOnlySingleButton = hasOnlySingleButton;
        this.hasReadMoreButton = hasReadMoreButton;
        this.hasQuitButton = hasQuitButton;
        this.hasConfirmationMessage = hasConfirmationMessage;
        this.hasFaceTimeVideo = hasFaceTimeVideo;
        this.hasFaceTimeAudio = hasFaceTimeAudio;
        this.hasContinuousTask = hasContinuousTask;
        this.popupBackgroundColor = popupBackgroundColor;
        this.leftSideBarBackgroundColor = leftSideBarBackgroundColor;
        this.successButtonText = successButtonText;
        this.successButtonColor = successButtonColor;
        this.successButtonTextColor = successButtonTextColor;
        this.abandonButtonText = abandonButtonText;
        this.abandonButtonColor = abandonButtonColor;
        this.abandonButtonTextColor = abandonButtonTextColor;
        this.quitButtonText = quitButtonText;
        this.singleButtonText = singleButtonText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.descriptionTextColor = descriptionTextColor;
        this.descriptionTextSize = descriptionTextSize;
        this.descriptionReadMoreText = descriptionReadMoreText;
        this.descriptionReadMoreTextColor = descriptionReadMoreTextColor;
        this.dialogSuccessButtonConfirmationMessage = dialogSuccessButtonConfirmationMessage;
        this.dialogAbandonButtonConfirmationMessage = dialogAbandonButtonConfirmationMessage;
        this.dialogSingleButtonConfirmationMessage = dialogSingleButtonConfirmationMessage;
        this.dialogQuitButtonConfirmationTitle = dialogQuitButtonConfirmationTitle;
        this.dialogQuitButtonConfirmationMessage = dialogQuitButtonConfirmationMessage;
        this.dialogButtonAcceptText = dialogButtonAcceptText;
        this.dialogButtonCancelText = dialogButtonCancelText;
        this.dismissImagePressedStateButton = dismissImagePressedStateButton;
        this.dismissImageDefaultStateButton = dismissImageDefaultStateButton;
        // isHtml comes last, matching its place as the only argument carried in mask2 of the
        // default-argument constructor.
        this.isHtml = isHtml;
    }

    public final void setDialogAbandonButtonConfirmationMessage(String dialogAbandonButtonConfirmationMessage) {
        Intrinsics.checkParameterIsNotNull(dialogAbandonButtonConfirmationMessage, "<set-?>");
        this.dialogAbandonButtonConfirmationMessage = dialogAbandonButtonConfirmationMessage;
    }

    public final void setSingleButtonText(String singleButtonText) {
        Intrinsics.checkParameterIsNotNull(singleButtonText, "<set-?>");
        this.singleButtonText = singleButtonText;
    }

    public final void setDescriptionReadMoreTextColor(int descriptionReadMoreTextColor) {
        this.descriptionReadMoreTextColor = descriptionReadMoreTextColor;
    }

    /**
     * Returns 0.0F on a model built with the no-argument constructor until a size is set.
     */
    public final float getDescriptionTextSize() {
        return this.descriptionTextSize;
    }

    public final void setDescriptionTextSize(float descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
    }

    // Default-argument constructor: each set bit in the masks replaces the matching argument with its default
    public FloatingBarModel(boolean hasOnlySingleButton, boolean hasReadMoreButton, boolean hasQuitButton, boolean hasConfirmationMessage, boolean hasFaceTimeVideo, boolean hasFaceTimeAudio, boolean hasContinuousTask, int popupBackgroundColor, int leftSideBarBackgroundColor, String successButtonText, int successButtonColor, int successButtonTextColor, String abandonButtonText, int abandonButtonColor, int abandonButtonTextColor, String quitButtonText, String singleButtonText, String titleText, String descriptionText, int descriptionTextColor, float descriptionTextSize, String descriptionReadMoreText, int descriptionReadMoreTextColor, String dialogSuccessButtonConfirmationMessage, String dialogAbandonButtonConfirmationMessage, String dialogSingleButtonConfirmationMessage, String dialogQuitButtonConfirmationTitle, String dialogQuitButtonConfirmationMessage, String dialogButtonAcceptText, String dialogButtonCancelText, Bitmap dismissImagePressedStateButton, Bitmap dismissImageDefaultStateButton, boolean isHtml, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the parameter at zero-based position n. So 512 (bit 9) selects
        // successButtonText, and Integer.MIN_VALUE (bit 31) selects
        // dismissImageDefaultStateButton. The 33rd parameter, isHtml, does not fit in one int and
        // uses bit 0 of mask2. For example, mask 4096 alone resets only abandonButtonText to ""
        // and passes everything else through. The marker argument is never read; it only keeps
        // this signature distinct from the full constructor.
        this((mask & 1) != 0 ? false : hasOnlySingleButton,
                (mask & 2) != 0 ? false : hasReadMoreButton,
                (mask & 4) != 0 ? false : hasQuitButton,
                (mask & 8) != 0 ? false : hasConfirmationMessage,
                (mask & 16) != 0 ? false : hasFaceTimeVideo,
                (mask & 32) != 0 ? false : hasFaceTimeAudio,
                (mask & 64) != 0 ? false : hasContinuousTask,
                (mask & 128) != 0 ? 0 : popupBackgroundColor,
                (mask & 256) != 0 ? 0 : leftSideBarBackgroundColor,
                (mask & 512) != 0 ? "" : successButtonText,
                (mask & 1024) != 0 ? 0 : successButtonColor,
                (mask & 2048) != 0 ? 0 : successButtonTextColor,
                (mask & 4096) != 0 ? "" : abandonButtonText,
                (mask & 8192) != 0 ? 0 : abandonButtonColor,
                (mask & 16384) != 0 ? 0 : abandonButtonTextColor,
                (mask & 32768) != 0 ? "" : quitButtonText,
                (mask & 65536) != 0 ? "" : singleButtonText,
                (mask & 131072) != 0 ? "" : titleText,
                (mask & 262144) != 0 ? "" : descriptionText,
                (mask & 524288) != 0 ? 0 : descriptionTextColor,
                (mask & 1048576) != 0 ? 0.0F : descriptionTextSize,
                (mask & 2097152) != 0 ? "" : descriptionReadMoreText,
                (mask & 4194304) != 0 ? 0 : descriptionReadMoreTextColor,
                (mask & 8388608) != 0 ? "" : dialogSuccessButtonConfirmationMessage,
                (mask & 16777216) != 0 ? "" : dialogAbandonButtonConfirmationMessage,
                (mask & 33554432) != 0 ? "" : dialogSingleButtonConfirmationMessage,
                (mask & 67108864) != 0 ? "" : dialogQuitButtonConfirmationTitle,
                (mask & 134217728) != 0 ? "" : dialogQuitButtonConfirmationMessage,
                (mask & 268435456) != 0 ? "" : dialogButtonAcceptText,
                (mask & 536870912) != 0 ? "" : dialogButtonCancelText,
                (mask & 1073741824) != 0 ? (Bitmap) null : dismissImagePressedStateButton,
                (mask & Integer.MIN_VALUE) != 0 ? (Bitmap) null : dismissImageDefaultStateButton,
                (mask2 & 1) != 0 ? false : isHtml);
    }

    /**
     * May return null: the field defaults to null and its setter accepts null.
     */
    public final Bitmap getDismissImageDefaultStateButton() {
        return this.dismissImageDefaultStateButton;
    }

    public final void setSuccessButtonTextColor(int successButtonTextColor) {
        this.successButtonTextColor = successButtonTextColor;
    }

    public final int getAbandonButtonTextColor() {
        return this.abandonButtonTextColor;
    }

    public final void setDialogQuitButtonConfirmationMessage(String dialogQuitButtonConfirmationMessage) {
        Intrinsics.checkParameterIsNotNull(dialogQuitButtonConfirmationMessage, "<set-?>");
        this.dialogQuitButtonConfirmationMessage = dialogQuitButtonConfirmationMessage;
    }

    public final String getDialogButtonAcceptText() {
        return this.dialogButtonAcceptText;
    }

    /**
     * A null argument throws before assignment, so successButtonText stays non-null.
     */
    public final void setSuccessButtonText(String successButtonText) {
        Intrinsics.checkParameterIsNotNull(successButtonText, "<set-?>");
        this.successButtonText = successButtonText;
    }

    public final void setHasConfirmationMessage(boolean hasConfirmationMessage) {
        this.hasConfirmationMessage = hasConfirmationMessage;
    }

    public final int getLeftSideBarBackgroundColor() {
        return this.leftSideBarBackgroundColor;
    }

    public final void setSuccessButtonColor(int successButtonColor) {
        this.successButtonColor = successButtonColor;
    }

    public final void setPopupBackgroundColor(int popupBackgroundColor) {
        this.popupBackgroundColor = popupBackgroundColor;
    }

    public final void setDialogSuccessButtonConfirmationMessage(String dialogSuccessButtonConfirmationMessage) {
        Intrinsics.checkParameterIsNotNull(dialogSuccessButtonConfirmationMessage, "<set-?>");
        this.dialogSuccessButtonConfirmationMessage = dialogSuccessButtonConfirmationMessage;
    }

    public final void setDialogButtonCancelText(String dialogButtonCancelText) {
        Intrinsics.checkParameterIsNotNull(dialogButtonCancelText, "<set-?>");
        this.dialogButtonCancelText = dialogButtonCancelText;
    }

    public final String getSingleButtonText() {
        return this.singleButtonText;
    }

    public final boolean hasQuitButton() {
        return this.hasQuitButton;
    }

    public final boolean hasFaceTimeAudio() {
        return this.hasFaceTimeAudio;
    }

    public final int getSuccessButtonTextColor() {
        return this.successButtonTextColor;
    }

    public final String getSuccessButtonText() {
        return this.successButtonText;
    }

    public final void setDescriptionTextColor(int descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
    }

    public final void setDialogQuitButtonConfirmationTitle(String dialogQuitButtonConfirmationTitle) {
        Intrinsics.checkParameterIsNotNull(dialogQuitButtonConfirmationTitle, "<set-?>");
        this.dialogQuitButtonConfirmationTitle = dialogQuitButtonConfirmationTitle;
    }

    public final String getQuitButtonText() {
        return this.quitButtonText;
    }

    public final void setAbandonButtonText(String abandonButtonText) {
        Intrinsics.checkParameterIsNotNull(abandonButtonText, "<set-?>");
        this.abandonButtonText = abandonButtonText;
    }

    public final void setDescriptionReadMoreText(String descriptionReadMoreText) {
        Intrinsics.checkParameterIsNotNull(descriptionReadMoreText, "<set-?>");
        this.descriptionReadMoreText = descriptionReadMoreText;
    }

    public final void setDescriptionText(String descriptionText) {
        Intrinsics.checkParameterIsNotNull(descriptionText, "<set-?>");
        this.descriptionText = descriptionText;
    }

    public final String getDescriptionReadMoreText() {
        return this.descriptionReadMoreText;
    }

    /**
     * May return null for the same reasons as the default-state image.
     */
    public final Bitmap getDismissImagePressedStateButton() {
        return this.dismissImagePressedStateButton;
    }

    public final String getDialogSingleButtonConfirmationMessage() {
        return this.dialogSingleButtonConfirmationMessage;
    }

    public final void setHasReadMoreButton(boolean hasReadMoreButton) {
        this.hasReadMoreButton = hasReadMoreButton;
    }

    public final void setHasFaceTimeAudio(boolean hasFaceTimeAudio) {
        this.hasFaceTimeAudio = hasFaceTimeAudio;
    }

    public final void setAbandonButtonColor(int abandonButtonColor) {
        this.abandonButtonColor = abandonButtonColor;
    }

    public final int getSuccessButtonColor() {
        return this.successButtonColor;
    }

    public final void setDialogSingleButtonConfirmationMessage(String dialogSingleButtonConfirmationMessage) {
        Intrinsics.checkParameterIsNotNull(dialogSingleButtonConfirmationMessage, "<set-?>");
        this.dialogSingleButtonConfirmationMessage = dialogSingleButtonConfirmationMessage;
    }

    public final String getDialogAbandonButtonConfirmationMessage() {
        return this.dialogAbandonButtonConfirmationMessage;
    }

    public final void setHasQuitButton(boolean hasQuitButton) {
        this.hasQuitButton = hasQuitButton;
    }

    public final void setLeftSideBarBackgroundColor(int leftSideBarBackgroundColor) {
        this.leftSideBarBackgroundColor = leftSideBarBackgroundColor;
    }

    public final boolean hasFaceTimeVideo() {
        return this.hasFaceTimeVideo;
    }

    public final int getDescriptionTextColor() {
        return this.descriptionTextColor;
    }

    public final void setAbandonButtonTextColor(int abandonButtonTextColor) {
        this.abandonButtonTextColor = abandonButtonTextColor;
    }

    public final boolean isHtml() {
        return this.isHtml;
    }

    public final String getDialogQuitButtonConfirmationMessage() {
        return this.dialogQuitButtonConfirmationMessage;
    }

    public final void setHasOnlySingleButton(boolean hasOnlySingleButton) {
        this.hasOnlySingleButton = hasOnlySingleButton;
    }

    public final String getDialogButtonCancelText() {
        return this.dialogButtonCancelText;
    }

    public final void setHasFaceTimeVideo(boolean hasFaceTimeVideo) {
        this.hasFaceTimeVideo = hasFaceTimeVideo;
    }

    public final String getDialogSuccessButtonConfirmationMessage() {
        return this.dialogSuccessButtonConfirmationMessage;
    }

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    public final boolean hasConfirmationMessage() {
        return this.hasConfirmationMessage;
    }

    public final void setQuitButtonText(String quitButtonText) {
        Intrinsics.checkParameterIsNotNull(quitButtonText, "<set-?>");
        this.quitButtonText = quitButtonText;
    }

    public final void setDialogButtonAcceptText(String dialogButtonAcceptText) {
        Intrinsics.checkParameterIsNotNull(dialogButtonAcceptText, "<set-?>");
        this.dialogButtonAcceptText = dialogButtonAcceptText;
    }

    /**
     * Unlike the String setters, performs no null check, so passing null clears the image.
     */
    public final void setDismissImageDefaultStateButton(Bitmap dismissImageDefaultStateButton) {
        this.dismissImageDefaultStateButton = dismissImageDefaultStateButton;
    }

    public final String getAbandonButtonText() {
        return this.abandonButtonText;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once without comparing fields. Otherwise the argument
        // must be a FloatingBarModel whose fields all match, checked in constructor order; the &&
        // chain stops at the first difference.
        if (this != other) {
            if (other instanceof FloatingBarModel) {
                FloatingBarModel model = (FloatingBarModel) other;
                // Strings and bitmaps go through Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise calls equals. The float uses Float.compare, so NaN matches
                // NaN while 0.0F and -0.0F differ, in step with the floatToIntBits used in
                // hashCode.
                if (this.hasOnlySingleButton == model.hasOnlySingleButton
                        && this.hasReadMoreButton == model.hasReadMoreButton
                        && this.hasQuitButton == model.hasQuitButton
                        && this.hasConfirmationMessage == model.hasConfirmationMessage
                        && this.hasFaceTimeVideo == model.hasFaceTimeVideo
                        && this.hasFaceTimeAudio == model.hasFaceTimeAudio
                        && this.hasContinuousTask == model.hasContinuousTask
                        && this.popupBackgroundColor == model.popupBackgroundColor
                        && this.leftSideBarBackgroundColor == model.leftSideBarBackgroundColor
                        && Intrinsics.areEqual(this.successButtonText, model.successButtonText)
                        && this.successButtonColor == model.successButtonColor
                        && this.successButtonTextColor == model.successButtonTextColor
                        && Intrinsics.areEqual(this.abandonButtonText, model.abandonButtonText)
                        && this.abandonButtonColor == model.abandonButtonColor
                        && this.abandonButtonTextColor == model.abandonButtonTextColor
                        && Intrinsics.areEqual(this.quitButtonText, model.quitButtonText)
                        && Intrinsics.areEqual(this.singleButtonText, model.singleButtonText)
                        && Intrinsics.areEqual(this.titleText, model.titleText)
                        && Intrinsics.areEqual(this.descriptionText, model.descriptionText)
                        && this.descriptionTextColor == model.descriptionTextColor
                        && Float.compare(this.descriptionTextSize, model.descriptionTextSize) == 0
                        && Intrinsics.areEqual(this.descriptionReadMoreText, model.descriptionReadMoreText)
                        && this.descriptionReadMoreTextColor == model.descriptionReadMoreTextColor
                        && Intrinsics.areEqual(this.dialogSuccessButtonConfirmationMessage, model.dialogSuccessButtonConfirmationMessage)
                        && Intrinsics.areEqual(this.dialogAbandonButtonConfirmationMessage, model.dialogAbandonButtonConfirmationMessage)
                        && Intrinsics.areEqual(this.dialogSingleButtonConfirmationMessage, model.dialogSingleButtonConfirmationMessage)
                        && Intrinsics.areEqual(this.dialogQuitButtonConfirmationTitle, model.dialogQuitButtonConfirmationTitle)
                        && Intrinsics.areEqual(this.dialogQuitButtonConfirmationMessage, model.dialogQuitButtonConfirmationMessage)
                        && Intrinsics.areEqual(this.dialogButtonAcceptText, model.dialogButtonAcceptText)
                        && Intrinsics.areEqual(this.dialogButtonCancelText, model.dialogButtonCancelText)
                        && Intrinsics.areEqual(this.dismissImagePressedStateButton, model.dismissImagePressedStateButton)
                        && Intrinsics.areEqual(this.dismissImageDefaultStateButton, model.dismissImageDefaultStateButton)
                        && this.isHtml == model.isHtml) {
                    return true;
                }
            }
            // Reached both for an argument that is not a FloatingBarModel, including null, and for
            // a model that differs in any field.
            return false;
        }
        return true;
    }

    public final void setHasContinuousTask(boolean hasContinuousTask) {
        this.hasContinuousTask = hasContinuousTask;
    }

    public final int getAbandonButtonColor() {
        return this.abandonButtonColor;
    }

    public final int getPopupBackgroundColor() {
        return this.popupBackgroundColor;
    }

    public final void setDismissImagePressedStateButton(Bitmap dismissImagePressedStateButton) {
        this.dismissImagePressedStateButton = dismissImagePressedStateButton;
    }

    @Override
    public int hashCode() {
        // Folds each field in the same order as equals with the multiply-by-31 scheme, so models
        // equal under equals always share a hash. Booleans add 1 or 0 and ints add their value.
        // For example, hasOnlySingleButton true, hasReadMoreButton false and hasQuitButton true
        // give 1, then 1*31+0 = 31, then 31*31+1 = 962. Later products overflow and wrap silently,
        // which only mixes the bits.
        int result = this.hasOnlySingleButton ? 1 : 0;
        result = result * 31 + (this.hasReadMoreButton ? 1 : 0);
        result = result * 31 + (this.hasQuitButton ? 1 : 0);
        result = result * 31 + (this.hasConfirmationMessage ? 1 : 0);
        result = result * 31 + (this.hasFaceTimeVideo ? 1 : 0);
        result = result * 31 + (this.hasFaceTimeAudio ? 1 : 0);
        result = result * 31 + (this.hasContinuousTask ? 1 : 0);
        result = result * 31 + this.popupBackgroundColor;
        result = result * 31 + this.leftSideBarBackgroundColor;
        // A null reference would contribute 0; otherwise each String hashes by content.
        result = result * 31 + (this.successButtonText != null ? this.successButtonText.hashCode() : 0);
        result = result * 31 + this.successButtonColor;
        result = result * 31 + this.successButtonTextColor;
        result = result * 31 + (this.abandonButtonText != null ? this.abandonButtonText.hashCode() : 0);
        result = result * 31 + this.abandonButtonColor;
        result = result * 31 + this.abandonButtonTextColor;
        result = result * 31 + (this.quitButtonText != null ? this.quitButtonText.hashCode() : 0);
        result = result * 31 + (this.singleButtonText != null ? this.singleButtonText.hashCode() : 0);
        result = result * 31 + (this.titleText != null ? this.titleText.hashCode() : 0);
        result = result * 31 + (this.descriptionText != null ? this.descriptionText.hashCode() : 0);
        result = result * 31 + this.descriptionTextColor;
        // floatToIntBits yields equal values exactly for floats that Float.compare treats as
        // equal, keeping hash and equals consistent.
        result = result * 31 + Float.floatToIntBits(this.descriptionTextSize);
        result = result * 31 + (this.descriptionReadMoreText != null ? this.descriptionReadMoreText.hashCode() : 0);
        result = result * 31 + this.descriptionReadMoreTextColor;
        result = result * 31 + (this.dialogSuccessButtonConfirmationMessage != null ? this.dialogSuccessButtonConfirmationMessage.hashCode() : 0);
        result = result * 31 + (this.dialogAbandonButtonConfirmationMessage != null ? this.dialogAbandonButtonConfirmationMessage.hashCode() : 0);
        result = result * 31 + (this.dialogSingleButtonConfirmationMessage != null ? this.dialogSingleButtonConfirmationMessage.hashCode() : 0);
        result = result * 31 + (this.dialogQuitButtonConfirmationTitle != null ? this.dialogQuitButtonConfirmationTitle.hashCode() : 0);
        result = result * 31 + (this.dialogQuitButtonConfirmationMessage != null ? this.dialogQuitButtonConfirmationMessage.hashCode() : 0);
        result = result * 31 + (this.dialogButtonAcceptText != null ? this.dialogButtonAcceptText.hashCode() : 0);
        result = result * 31 + (this.dialogButtonCancelText != null ? this.dialogButtonCancelText.hashCode() : 0);
        // Bitmaps contribute their own hashCode, consistent with the equals call made through
        // Intrinsics.areEqual.
        result = result * 31 + (this.dismissImagePressedStateButton != null ? this.dismissImagePressedStateButton.hashCode() : 0);
        result = result * 31 + (this.dismissImageDefaultStateButton != null ? this.dismissImageDefaultStateButton.hashCode() : 0);
        // isHtml is folded in last, so two models that differ only in isHtml have hashes exactly 1
        // apart.
        return result * 31 + (this.isHtml ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order; bitmaps print through their own
        // toString, and a null prints as "null".
        return "FloatingBarModel(hasOnlySingleButton=" + this.hasOnlySingleButton + ", hasReadMoreButton=" + this.hasReadMoreButton + ", hasQuitButton=" + this.hasQuitButton + ", hasConfirmationMessage=" + this.hasConfirmationMessage + ", hasFaceTimeVideo=" + this.hasFaceTimeVideo + ", hasFaceTimeAudio=" + this.hasFaceTimeAudio + ", hasContinuousTask=" + this.hasContinuousTask + ", popupBackgroundColor=" + this.popupBackgroundColor + ", leftSideBarBackgroundColor=" + this.leftSideBarBackgroundColor + ", successButtonText=" + this.successButtonText + ", successButtonColor=" + this.successButtonColor + ", successButtonTextColor=" + this.successButtonTextColor + ", abandonButtonText=" + this.abandonButtonText + ", abandonButtonColor=" + this.abandonButtonColor + ", abandonButtonTextColor=" + this.abandonButtonTextColor + ", quitButtonText=" + this.quitButtonText + ", singleButtonText=" + this.singleButtonText + ", titleText=" + this.titleText + ", descriptionText=" + this.descriptionText + ", descriptionTextColor=" + this.descriptionTextColor + ", descriptionTextSize=" + this.descriptionTextSize + ", descriptionReadMoreText=" + this.descriptionReadMoreText + ", descriptionReadMoreTextColor=" + this.descriptionReadMoreTextColor + ", dialogSuccessButtonConfirmationMessage=" + this.dialogSuccessButtonConfirmationMessage + ", dialogAbandonButtonConfirmationMessage=" + this.dialogAbandonButtonConfirmationMessage + ", dialogSingleButtonConfirmationMessage=" + this.dialogSingleButtonConfirmationMessage + ", dialogQuitButtonConfirmationTitle=" + this.dialogQuitButtonConfirmationTitle + ", dialogQuitButtonConfirmationMessage=" + this.dialogQuitButtonConfirmationMessage + ", dialogButtonAcceptText=" + this.dialogButtonAcceptText + ", dialogButtonCancelText=" + this.dialogButtonCancelText + ", dismissImagePressedStateButton=" + this.dismissImagePressedStateButton + ", dismissImageDefaultStateButton=" + this.dismissImageDefaultStateButton + ", isHtml=" + this.isHtml + ")";
    }
}
