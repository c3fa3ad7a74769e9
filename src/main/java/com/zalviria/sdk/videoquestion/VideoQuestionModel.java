/*
 * Mutable value holder for one video question's settings and button texts, filled in place by
 * VideoQuestionModelParser.parseJson through its setters. Fifteen fields form the value identity
 * used by equals, hashCode and toString; the recorded flag sits outside that identity and changes
 * only through setRecorded. Seven text fields are kept non-null by checks in the main constructor
 * and in their setters, while uploadURL may hold null. The no-argument constructor goes through
 * the masked constructor to give every field a default.
 */
package com.zalviria.sdk.videoquestion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class VideoQuestionModel {
    /**
     * Set true by the parser when the mandatory value is nonzero.
     */
    private boolean hasMandatory;
    private boolean hasFrontalCamera;

    /**
     * Milliseconds; the parser fills it from a recordTime value in seconds through
     * secondsToMillis.
     */
    private long maxRecordingTimeMilliseconds;
    private long countDownMilliseconds;

    /**
     * Stored as given with no range check; the parser defaults it to 1.
     */
    private int videoQuality;
    /**
     * Packed colour int as returned by Color.parseColor in the parser.
     */
    private int frameColor;
    /**
     * The parser stores -1 when questionID is absent, while the no-argument constructor leaves 0.
     */
    private int id;
    private String titleText;
    private String infoText;
    private String skipText;

    private String resetRecordText;
    private String startRecordText;
    private String submitRecordText;
    private String stopRecordText;
    /**
     * The only text field without a null check in either the constructor or its setter.
     */
    private String uploadURL;

    /**
     * Fails fast on a null for any of the seven text parameters; uploadURL and the primitives are
     * taken as given.
     */
    public VideoQuestionModel(boolean hasMandatory, boolean hasFrontalCamera, long maxRecordingTimeMilliseconds, long countDownMilliseconds, int videoQuality, int frameColor, int id, String titleText, String infoText, String skipText, String resetRecordText, String startRecordText, String submitRecordText, String stopRecordText, String uploadURL) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(skipText, "skipText");
        Intrinsics.checkNotNullParameter(resetRecordText, "resetRecordText");
        Intrinsics.checkNotNullParameter(startRecordText, "startRecordText");
        Intrinsics.checkNotNullParameter(submitRecordText, "submitRecordText");
        Intrinsics.checkNotNullParameter(stopRecordText, "stopRecordText");
        this.hasMandatory = hasMandatory;
        this.hasFrontalCamera = hasFrontalCamera;
        this.maxRecordingTimeMilliseconds = maxRecordingTimeMilliseconds;
        this.countDownMilliseconds = countDownMilliseconds;
        this.videoQuality = videoQuality;
        this.frameColor = frameColor;
        this.id = id;
        this.titleText = titleText;
        this.infoText = infoText;
        this.skipText = skipText;
        this.resetRecordText = resetRecordText;
        this.startRecordText = startRecordText;
        this.submitRecordText = submitRecordText;
        this.stopRecordText = stopRecordText;
        this.uploadURL = uploadURL;
    }

    public VideoQuestionModel() {
        // The nulls never reach the null checks: 32767 is fifteen one-bits, so all fifteen
        // parameters are replaced by defaults, giving false, 0, empty text and a null uploadURL.
        this(false, false, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 32767, null);
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public VideoQuestionModel(boolean hasMandatory, boolean hasFrontalCamera, long maxRecordingTimeMilliseconds, long countDownMilliseconds, int videoQuality, int frameColor, int id, String titleText, String infoText, String skipText, String resetRecordText, String startRecordText, String submitRecordText, String stopRecordText, String uploadURL, int mask, DefaultConstructorMarker marker) {
        // Bit n selects parameter n in declaration order; for example mask 128 (bit 7) resets only
        // titleText to empty text and keeps the other fourteen arguments. The marker argument is
        // not read.
        this((mask & 1) != 0 ? false : hasMandatory, (mask & 2) != 0 ? false : hasFrontalCamera, (mask & 4) != 0 ? 0 : maxRecordingTimeMilliseconds, (mask & 8) != 0 ? 0 : countDownMilliseconds, (mask & 16) != 0 ? 0 : videoQuality, (mask & 32) != 0 ? 0 : frameColor, (mask & 64) != 0 ? 0 : id, (mask & 128) != 0 ? "" : titleText, (mask & 256) != 0 ? "" : infoText, (mask & 512) != 0 ? "" : skipText, (mask & 1024) != 0 ? "" : resetRecordText, (mask & 2048) != 0 ? "" : startRecordText, (mask & 4096) != 0 ? "" : submitRecordText, (mask & 8192) != 0 ? "" : stopRecordText, (mask & 16384) != 0 ? null : uploadURL);
    }

    public final long getMaxRecordingTimeMilliseconds() {
        return this.maxRecordingTimeMilliseconds;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final boolean getHasFrontalCamera() {
        return this.hasFrontalCamera;
    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final String getSkipText() {
        return this.skipText;
    }

    public final String getResetRecordText() {
        return this.resetRecordText;
    }

    public final String getStartRecordText() {
        return this.startRecordText;
    }

    public final String getSubmitRecordText() {
        return this.submitRecordText;
    }

    public final String getStopRecordText() {
        return this.stopRecordText;
    }

    public final String getUploadURL() {
        return this.uploadURL;
    }

    public final long getCountDownMilliseconds() {
        return this.countDownMilliseconds;
    }

    public final boolean getHasMandatory() {
        return this.hasMandatory;
    }

    public final int getVideoQuality() {
        return this.videoQuality;
    }

    public final int getFrameColor() {
        return this.frameColor;
    }

    public final void setHasMandatory(boolean hasMandatory) {
        this.hasMandatory = hasMandatory;
    }

    public final void setMaxRecordingTimeMilliseconds(long maxRecordingTimeMilliseconds) {
        this.maxRecordingTimeMilliseconds = maxRecordingTimeMilliseconds;
    }

    public final void setCountDownMilliseconds(long countDownMilliseconds) {
        this.countDownMilliseconds = countDownMilliseconds;
    }

    public final void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public final void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitleText(String titleText) {
        // Rejects null with the label <set-?> in the failure; the same check guards each of the
        // seven text setters.
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleText = titleText;
    }

    public final void setHasFrontalCamera(boolean hasFrontalCamera) {
        this.hasFrontalCamera = hasFrontalCamera;
    }

    public final void setInfoText(String infoText) {
        Intrinsics.checkNotNullParameter(infoText, "<set-?>");
        this.infoText = infoText;
    }

    public final void setSkipText(String skipText) {
        Intrinsics.checkNotNullParameter(skipText, "<set-?>");
        this.skipText = skipText;
    }

    public final void setResetRecordText(String resetRecordText) {
        Intrinsics.checkNotNullParameter(resetRecordText, "<set-?>");
        this.resetRecordText = resetRecordText;
    }

    public final void setStartRecordText(String startRecordText) {
        Intrinsics.checkNotNullParameter(startRecordText, "<set-?>");
        this.startRecordText = startRecordText;
    }

    public final void setSubmitRecordText(String submitRecordText) {
        Intrinsics.checkNotNullParameter(submitRecordText, "<set-?>");
        this.submitRecordText = submitRecordText;
    }

    public final void setStopRecordText(String stopRecordText) {
        Intrinsics.checkNotNullParameter(stopRecordText, "<set-?>");
        this.stopRecordText = stopRecordText;
    }

    public final void setUploadURL(String uploadURL) {
        // Accepts null, matching the unchecked constructor parameter.
        this.uploadURL = uploadURL;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise other must be a VideoQuestionModel
        // whose fifteen fields all match, with text compared null-safely by Intrinsics.areEqual.
        // recorded is not compared, so models differing only in that flag are equal.
        if (this != other) {
            if (other instanceof VideoQuestionModel) {
                VideoQuestionModel that = (VideoQuestionModel) other;
                if (this.hasMandatory == that.hasMandatory && this.hasFrontalCamera == that.hasFrontalCamera
                        && this.maxRecordingTimeMilliseconds == that.maxRecordingTimeMilliseconds
                        && this.countDownMilliseconds == that.countDownMilliseconds
                        && this.videoQuality == that.videoQuality && this.frameColor == that.frameColor
                        && this.id == that.id && Intrinsics.areEqual(this.titleText, that.titleText)
                        && Intrinsics.areEqual(this.infoText, that.infoText)
                        && Intrinsics.areEqual(this.skipText, that.skipText)
                        && Intrinsics.areEqual(this.resetRecordText, that.resetRecordText)
                        && Intrinsics.areEqual(this.startRecordText, that.startRecordText)
                        && Intrinsics.areEqual(this.submitRecordText, that.submitRecordText)
                        && Intrinsics.areEqual(this.stopRecordText, that.stopRecordText)
                        && Intrinsics.areEqual(this.uploadURL, that.uploadURL)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Built from the same fifteen fields as equals and likewise ignores recorded, so equal models
     * share a hash; since every field is mutable, changing one while the model is a hash key
     * leaves it unreachable in that map or set.
     */
    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0, and each step multiplies the running total by 31 before
        // adding the next field, so field order changes the result.
        int result = this.hasMandatory ? 1 : 0;
        result = result * 31 + (this.hasFrontalCamera ? 1 : 0);
        // Folds the 64-bit value by XORing its high half into its low half, as Long.hashCode does;
        // for 45000 the high half is 0, so the term is 45000.
        result = result * 31 + (int) (this.maxRecordingTimeMilliseconds ^ (this.maxRecordingTimeMilliseconds >>> 32));
        result = result * 31 + (int) (this.countDownMilliseconds ^ (this.countDownMilliseconds >>> 32));
        result = result * 31 + this.videoQuality;
        result = result * 31 + this.frameColor;
        result = result * 31 + this.id;
        // A null string contributes 0, matching the null-safe comparison in equals.
        result = result * 31 + (this.titleText != null ? this.titleText.hashCode() : 0);
        result = result * 31 + (this.infoText != null ? this.infoText.hashCode() : 0);
        result = result * 31 + (this.skipText != null ? this.skipText.hashCode() : 0);
        result = result * 31 + (this.resetRecordText != null ? this.resetRecordText.hashCode() : 0);
        result = result * 31 + (this.startRecordText != null ? this.startRecordText.hashCode() : 0);
        result = result * 31 + (this.submitRecordText != null ? this.submitRecordText.hashCode() : 0);
        result = result * 31 + (this.stopRecordText != null ? this.stopRecordText.hashCode() : 0);
        return result * 31 + (this.uploadURL != null ? this.uploadURL.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fifteen identity fields; recorded is not printed.
        return "VideoQuestionModel(hasMandatory=" + this.hasMandatory + ", hasFrontalCamera=" + this.hasFrontalCamera
                + ", maxRecordingTimeMilliseconds=" + this.maxRecordingTimeMilliseconds + ", countDownMilliseconds="
                + this.countDownMilliseconds + ", videoQuality=" + this.videoQuality + ", frameColor=" + this.frameColor
                + ", id=" + this.id + ", titleText=" + this.titleText + ", infoText=" + this.infoText + ", skipText="
                + this.skipText + ", resetRecordText=" + this.resetRecordText + ", startRecordText="
                + this.startRecordText + ", submitRecordText=" + this.submitRecordText + ", stopRecordText="
                + this.stopRecordText + ", uploadURL=" + this.uploadURL + ")";
    }

    /** Whether a take was recorded (skipping then returns to the questionnaire). */
    private boolean recorded;

    /**
     * Starts false in every constructor and is not touched by the parser, so only setRecorded
     * changes it.
     */
    public final boolean isRecorded() {
        return recorded;
    }

    public final void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }
}
