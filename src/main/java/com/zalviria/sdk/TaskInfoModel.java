/*
 * Holds one task's settings as a mutable value object: its id and code, the on/off switches for
 * buttons, description, face-time and browser features, the colors and texts of buttons and
 * dialogs, dismiss images, a timeout, a bar mode, a next-page URL and JSON data for session replay
 * and intercept rules. The no-argument constructor passes all-ones masks to the mask constructor,
 * which swaps in a default for each flagged parameter and hands the result to the full
 * constructor. The full constructor rejects null for the task code, every text and the bar mode
 * before it assigns any field, and the matching setters keep that rule afterwards. equals,
 * hashCode and toString cover all 45 fields in declaration order. The getters at the end expose
 * the same fields under other names, and a few derive a value, such as the face-time, recording,
 * URL and bar-type checks.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is private and non-final, so any instance can change after construction through its
 * setters. The fields split into two groups. The task code, all button, description and dialog
 * texts, and the bar mode are kept non-null. The two dismiss images, the bar logo, the next task
 * URL, the session replay info and the three JSON arrays may be null.
 */
public final class TaskInfoModel {
    /**
     * Plain int with 0 as its default; it is the first value compared in equals and the first
     * hashed in hashCode.
     */
    private int taskId;
    /**
     * Never null after construction, because both the full constructor and setTaskCode check it;
     * it defaults to an empty string.
     */
    private String taskCode;
    /**
     * Like the other boolean switches below, this defaults to false. It is also returned by an
     * alias getter further down (isShowOnlyOneButton here), so both names always report the same
     * value.
     */
    private boolean hasOnlySingleButton;
    private boolean hasReadMoreButton;
    private boolean hasQuitButton;
    private boolean hasConfirmationMessage;
    /**
     * Either face-time flag being true makes isFaceTimeEnabled and isFaceTimeRequired true; video
     * alone drives isCameraRequired.
     */
    private boolean hasFaceTimeVideo;
    /**
     * Audio alone drives isMicRequired; it is OR-ed with the video flag for isFaceTimeEnabled.
     */
    private boolean hasFaceTimeAudio;
    private boolean hasContinuousTask;
    /**
     * Read back through isProgressEnabled rather than a getter of its own name.
     */
    private boolean hasBrowserControlsEnabled;
    private boolean hasBrowserLocationBarEnabled;
    private boolean showTaskDescription;
    /**
     * Colors here and below are plain ints with 0 as the default; nothing in this class checks or
     * converts their values.
     */
    private int leftSideBarBackgroundColor;
    private String successButtonText;
    private int successButtonColor;
    private int successButtonTextColor;
    private String abandonButtonText;
    private int abandonButtonColor;
    private int abandonButtonTextColor;
    private String singleButtonText;
    private String titleText;
    private String descriptionText;
    private int descriptionTextColor;
    /**
     * Defaults to 0.0f and is stored without any range check. equals compares it with
     * Float.compare, so NaN matches NaN and 0.0f does not match -0.0f, which agrees with the
     * floatToIntBits value hashCode uses.
     */
    private float descriptionTextSize;
    private int descriptionBackgroundColor;
    private String descriptionReadMoreText;
    private int descriptionReadMoreTextColor;
    private String descriptionReadMoreButtonText;
    /**
     * The five dialog messages and titles, together with the accept and cancel texts, are in the
     * non-null group and default to empty strings.
     */
    private String dialogSuccessButtonConfirmationMessage;
    private String dialogAbandonButtonConfirmationMessage;
    private String dialogSingleButtonConfirmationMessage;
    private String dialogQuitButtonConfirmationTitle;
    private String dialogQuitButtonConfirmationMessage;
    private String dialogButtonAcceptText;
    private String dialogButtonCancelText;
    /**
     * Both dismiss images may be null; equals and hashCode use whatever equals and hashCode Bitmap
     * itself defines.
     */
    private Bitmap dismissImagePressedStateButton;
    private Bitmap dismissImageDefaultStateButton;
    /**
     * Defaults to 0L; getNavigationTime returns this same value, and setTimeoutMilliseconds stores
     * any long, negative ones included, unchanged.
     */
    private long timeoutMilliseconds;
    /**
     * Kept non-null by the constructor and setBarMode; the default chosen by the mask constructor
     * is FLOATING_TASK_BAR. It is read back through isFloatingTaskBar and getTaskType.
     */
    private TaskBarType barMode;
    private Bitmap barLogo;
    /**
     * May be null. hasUrl treats null and an empty string alike as "no URL", and setNextTaskUrl
     * and setUrl both write this field.
     */
    private String nextTaskUrl;
    /**
     * May be null. isRecording reads its "action" key, and both getSessionReplayInfo and
     * getSettingsJson return this same object.
     */
    private JSONObject sessionReplayInfo;
    /**
     * The three JSON arrays may be null and are stored as the references passed in, so their
     * getters hand back the very objects the setters received.
     */
    private JSONArray interceptQuestions;
    private JSONArray interceptUrlValidations;
    private JSONArray questionUrlConditions;

    /**
     * The first mask, -1, has all 32 bits set, so every one of the first 32 parameters is replaced
     * by its default. The second mask, 8191 (0x1FFF), sets the low 13 bits, which covers the
     * remaining 13 parameters. Every null passed here is therefore replaced before the full
     * constructor's null checks run. The result has 0, false, empty strings, 0.0f and 0L for plain
     * values, FLOATING_TASK_BAR for the bar mode, and null for the images, URL and JSON fields.
     */
    public TaskInfoModel() {
        this(0, null, false, false, false, false, false, false,
                false, false, false, false, 0, null, 0,
                0, null, 0, 0,
                null, null, null, 0,
                0.0f, 0, null, 0, null,
                null, null, null, null,
                null, null, null, null, null,
                0L, null, null, null, null,
                null, null, null, -1, 8191, null);
    }

    /**
     * Runs the sixteen null checks in parameter order, so the first null among the required
     * arguments throws before any field is written. The nullable parameters (images, URL, JSON
     * values) pass unchecked.
     */
    public TaskInfoModel(int id, String code, boolean hasOnlySingleButton, boolean hasReadMoreButton, boolean hasQuitButton, boolean hasConfirmationMessage, boolean hasFaceTimeVideo, boolean hasFaceTimeAudio, boolean hasContinuousTask, boolean hasBrowserControlsEnabled, boolean hasBrowserLocationBarEnabled, boolean showTaskDescription, int leftSideBarBackgroundColor, String successButtonText, int successButtonColor, int successButtonTextColor, String abandonButtonText, int abandonButtonColor, int abandonButtonTextColor, String singleButtonText, String titleText, String descriptionText, int descriptionTextColor, float descriptionTextSize, int descriptionBackgroundColor, String descriptionReadMoreText, int descriptionReadMoreTextColor, String descriptionReadMoreButtonText, String dialogSuccessButtonConfirmationMessage, String dialogAbandonButtonConfirmationMessage, String dialogSingleButtonConfirmationMessage, String dialogQuitButtonConfirmationTitle, String dialogQuitButtonConfirmationMessage, String dialogButtonAcceptText, String dialogButtonCancelText, Bitmap dismissImagePressedStateButton, Bitmap dismissImageDefaultStateButton, long timeoutMilliseconds, TaskBarType barMode, Bitmap barLogo, String nextTaskUrl, JSONObject sessionReplayInfo, JSONArray interceptQuestions, JSONArray interceptUrlValidations, JSONArray questionUrlConditions) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(successButtonText, "successButtonText");
        Intrinsics.checkNotNullParameter(abandonButtonText, "abandonButtonText");
        Intrinsics.checkNotNullParameter(singleButtonText, "singleButtonText");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(descriptionReadMoreText, "descriptionReadMoreText");
        Intrinsics.checkNotNullParameter(descriptionReadMoreButtonText, "descriptionReadMoreButtonText");
        Intrinsics.checkNotNullParameter(dialogSuccessButtonConfirmationMessage, "dialogSuccessButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogAbandonButtonConfirmationMessage, "dialogAbandonButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogSingleButtonConfirmationMessage, "dialogSingleButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogQuitButtonConfirmationTitle, "dialogQuitButtonConfirmationTitle");
        Intrinsics.checkNotNullParameter(dialogQuitButtonConfirmationMessage, "dialogQuitButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogButtonAcceptText, "dialogButtonAcceptText");
        Intrinsics.checkNotNullParameter(dialogButtonCancelText, "dialogButtonCancelText");
        Intrinsics.checkNotNullParameter(barMode, "barMode");
        // Assignments start only after all checks have passed, so a failed call never yields a
        // half-filled instance.
        this.taskId = id;
        this.taskCode = code;
        this.hasOnlySingleButton = hasOnlySingleButton;
        this.hasReadMoreButton = hasReadMoreButton;
        this.hasQuitButton = hasQuitButton;
        this.hasConfirmationMessage = hasConfirmationMessage;
        this.hasFaceTimeVideo = hasFaceTimeVideo;
        this.hasFaceTimeAudio = hasFaceTimeAudio;
        this.hasContinuousTask = hasContinuousTask;
        this.hasBrowserControlsEnabled = hasBrowserControlsEnabled;
        this.hasBrowserLocationBarEnabled = hasBrowserLocationBarEnabled;
        this.showTaskDescription = showTaskDescription;
        this.leftSideBarBackgroundColor = leftSideBarBackgroundColor;
        this.successButtonText = successButtonText;
        this.successButtonColor = successButtonColor;
        this.successButtonTextColor = successButtonTextColor;
        this.abandonButtonText = abandonButtonText;
        this.abandonButtonColor = abandonButtonColor;
        this.abandonButtonTextColor = abandonButtonTextColor;
        this.singleButtonText = singleButtonText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.descriptionTextColor = descriptionTextColor;
        this.descriptionTextSize = descriptionTextSize;
        this.descriptionBackgroundColor = descriptionBackgroundColor;
        this.descriptionReadMoreText = descriptionReadMoreText;
        this.descriptionReadMoreTextColor = descriptionReadMoreTextColor;
        this.descriptionReadMoreButtonText = descriptionReadMoreButtonText;
        this.dialogSuccessButtonConfirmationMessage = dialogSuccessButtonConfirmationMessage;
        this.dialogAbandonButtonConfirmationMessage = dialogAbandonButtonConfirmationMessage;
        this.dialogSingleButtonConfirmationMessage = dialogSingleButtonConfirmationMessage;
        this.dialogQuitButtonConfirmationTitle = dialogQuitButtonConfirmationTitle;
        this.dialogQuitButtonConfirmationMessage = dialogQuitButtonConfirmationMessage;
        this.dialogButtonAcceptText = dialogButtonAcceptText;
        this.dialogButtonCancelText = dialogButtonCancelText;
        this.dismissImagePressedStateButton = dismissImagePressedStateButton;
        this.dismissImageDefaultStateButton = dismissImageDefaultStateButton;
        this.timeoutMilliseconds = timeoutMilliseconds;
        this.barMode = barMode;
        this.barLogo = barLogo;
        this.nextTaskUrl = nextTaskUrl;
        this.sessionReplayInfo = sessionReplayInfo;
        this.interceptQuestions = interceptQuestions;
        this.interceptUrlValidations = interceptUrlValidations;
        this.questionUrlConditions = questionUrlConditions;
    }

    // Each set bit in the two masks replaces the matching parameter with its default value.
    public TaskInfoModel(int id, String code, boolean hasOnlySingleButton, boolean hasReadMoreButton, boolean hasQuitButton, boolean hasConfirmationMessage, boolean hasFaceTimeVideo, boolean hasFaceTimeAudio, boolean hasContinuousTask, boolean hasBrowserControlsEnabled, boolean hasBrowserLocationBarEnabled, boolean showTaskDescription, int leftSideBarBackgroundColor, String successButtonText, int successButtonColor, int successButtonTextColor, String abandonButtonText, int abandonButtonColor, int abandonButtonTextColor, String singleButtonText, String titleText, String descriptionText, int descriptionTextColor, float descriptionTextSize, int descriptionBackgroundColor, String descriptionReadMoreText, int descriptionReadMoreTextColor, String descriptionReadMoreButtonText, String dialogSuccessButtonConfirmationMessage, String dialogAbandonButtonConfirmationMessage, String dialogSingleButtonConfirmationMessage, String dialogQuitButtonConfirmationTitle, String dialogQuitButtonConfirmationMessage, String dialogButtonAcceptText, String dialogButtonCancelText, Bitmap dismissImagePressedStateButton, Bitmap dismissImageDefaultStateButton, long timeoutMilliseconds, TaskBarType barMode, Bitmap barLogo, String nextTaskUrl, JSONObject sessionReplayInfo, JSONArray interceptQuestions, JSONArray interceptUrlValidations, JSONArray questionUrlConditions, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Bit n of defaultsMask stands for parameter n+1, from id (bit 0x1) through
        // dialogQuitButtonConfirmationTitle (bit 0x80000000, the int sign bit, which still tests
        // non-zero when set). defaultsMask2 continues from dialogQuitButtonConfirmationMessage
        // (0x1) to questionUrlConditions (0x1000). For example, defaultsMask = 0x2 and
        // defaultsMask2 = 0x40 with a null code and a null bar mode yield "" and
        // FLOATING_TASK_BAR, so the checks pass. With bit 0x2 clear, a null code reaches the full
        // constructor and throws.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : code,
                (defaultsMask & 4) != 0 ? false : hasOnlySingleButton, (defaultsMask & 8) != 0 ? false : hasReadMoreButton,
                (defaultsMask & 0x10) != 0 ? false : hasQuitButton, (defaultsMask & 0x20) != 0 ? false : hasConfirmationMessage,
                (defaultsMask & 0x40) != 0 ? false : hasFaceTimeVideo, (defaultsMask & 0x80) != 0 ? false : hasFaceTimeAudio,
                (defaultsMask & 0x100) != 0 ? false : hasContinuousTask, (defaultsMask & 0x200) != 0 ? false : hasBrowserControlsEnabled,
                (defaultsMask & 0x400) != 0 ? false : hasBrowserLocationBarEnabled, (defaultsMask & 0x800) != 0 ? false : showTaskDescription,
                (defaultsMask & 0x1000) != 0 ? 0 : leftSideBarBackgroundColor, (defaultsMask & 0x2000) != 0 ? "" : successButtonText,
                (defaultsMask & 0x4000) != 0 ? 0 : successButtonColor, (defaultsMask & 0x8000) != 0 ? 0 : successButtonTextColor,
                (defaultsMask & 0x10000) != 0 ? "" : abandonButtonText, (defaultsMask & 0x20000) != 0 ? 0 : abandonButtonColor,
                (defaultsMask & 0x40000) != 0 ? 0 : abandonButtonTextColor, (defaultsMask & 0x80000) != 0 ? "" : singleButtonText,
                (defaultsMask & 0x100000) != 0 ? "" : titleText, (defaultsMask & 0x200000) != 0 ? "" : descriptionText,
                (defaultsMask & 0x400000) != 0 ? 0 : descriptionTextColor, (defaultsMask & 0x800000) != 0 ? 0.0f : descriptionTextSize,
                (defaultsMask & 0x1000000) != 0 ? 0 : descriptionBackgroundColor, (defaultsMask & 0x2000000) != 0 ? "" : descriptionReadMoreText,
                (defaultsMask & 0x4000000) != 0 ? 0 : descriptionReadMoreTextColor, (defaultsMask & 0x8000000) != 0 ? "" : descriptionReadMoreButtonText,
                (defaultsMask & 0x10000000) != 0 ? "" : dialogSuccessButtonConfirmationMessage,
                (defaultsMask & 0x20000000) != 0 ? "" : dialogAbandonButtonConfirmationMessage,
                (defaultsMask & 0x40000000) != 0 ? "" : dialogSingleButtonConfirmationMessage,
                (defaultsMask & 0x80000000) != 0 ? "" : dialogQuitButtonConfirmationTitle,
                (defaultsMask2 & 1) != 0 ? "" : dialogQuitButtonConfirmationMessage, (defaultsMask2 & 2) != 0 ? "" : dialogButtonAcceptText,
                (defaultsMask2 & 4) != 0 ? "" : dialogButtonCancelText, (defaultsMask2 & 8) != 0 ? null : dismissImagePressedStateButton,
                (defaultsMask2 & 0x10) != 0 ? null : dismissImageDefaultStateButton, (defaultsMask2 & 0x20) != 0 ? 0L : timeoutMilliseconds,
                (defaultsMask2 & 0x40) != 0 ? TaskBarType.FLOATING_TASK_BAR : barMode, (defaultsMask2 & 0x80) != 0 ? null : barLogo,
                (defaultsMask2 & 0x100) != 0 ? null : nextTaskUrl, (defaultsMask2 & 0x200) != 0 ? null : sessionReplayInfo,
                (defaultsMask2 & 0x400) != 0 ? null : interceptQuestions, (defaultsMask2 & 0x800) != 0 ? null : interceptUrlValidations,
                (defaultsMask2 & 0x1000) != 0 ? null : questionUrlConditions);
    }

    /**
     * The plain getters below return fields as stored, without copying or defaulting. The text
     * getters never return null, because of the non-null rule.
     */
    public final int getDescriptionReadMoreTextColor() {
        return this.descriptionReadMoreTextColor;
    }

    public final String getDescriptionReadMoreButtonText() {
        return this.descriptionReadMoreButtonText;
    }

    public final String getDialogSuccessButtonConfirmationMessage() {
        return this.dialogSuccessButtonConfirmationMessage;
    }

    public final String getDialogAbandonButtonConfirmationMessage() {
        return this.dialogAbandonButtonConfirmationMessage;
    }

    public final String getDialogSingleButtonConfirmationMessage() {
        return this.dialogSingleButtonConfirmationMessage;
    }

    public final String getDialogQuitButtonConfirmationTitle() {
        return this.dialogQuitButtonConfirmationTitle;
    }

    public final String getDialogQuitButtonConfirmationMessage() {
        return this.dialogQuitButtonConfirmationMessage;
    }

    public final String getDialogButtonAcceptText() {
        return this.dialogButtonAcceptText;
    }

    public final String getDialogButtonCancelText() {
        return this.dialogButtonCancelText;
    }

    /**
     * May return null when no pressed-state image was given or one was cleared with
     * setDismissImagePressedStateButton(null).
     */
    public final Bitmap getDismissImagePressedStateButton() {
        return this.dismissImagePressedStateButton;
    }

    /**
     * May return null, like the pressed-state image.
     */
    public final Bitmap getDismissImageDefaultStateButton() {
        return this.dismissImageDefaultStateButton;
    }

    /**
     * Same value getNavigationTime returns; 0 unless a timeout was passed in or set.
     */
    public final long getTimeoutMilliseconds() {
        return this.timeoutMilliseconds;
    }

    /**
     * Returns the same object as getSettingsJson, so a change made through one reference shows
     * through the other.
     */
    public final JSONObject getSessionReplayInfo() {
        return this.sessionReplayInfo;
    }


    /**
     * No range check, so negative, zero or NaN sizes are kept as given.
     */
    public final void setDescriptionTextSize(float descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
    }

    /**
     * Setters change the values equals and hashCode read. An instance held as a key in a
     * hash-based set or map should not be changed through any setter while it is there, or lookups
     * will miss it.
     */
    public final void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Any long is accepted unchanged; nothing here treats a negative value specially.
     */
    public final void setTimeoutMilliseconds(long timeoutMilliseconds) {
        this.timeoutMilliseconds = timeoutMilliseconds;
    }

    public final void setDismissImagePressedStateButton(Bitmap bitmap) {
        this.dismissImagePressedStateButton = bitmap;
    }

    /**
     * Null is rejected and reported under the name "<set-?>". This keeps barMode non-null, which
     * isFloatingTaskBar and getTaskType rely on.
     */
    public final void setBarMode(TaskBarType taskBarType) {
        Intrinsics.checkNotNullParameter(taskBarType, "<set-?>");
        this.barMode = taskBarType;
    }

    /**
     * Same null rule as the constructor; an empty string is accepted.
     */
    public final void setTaskCode(String taskCode) {
        Intrinsics.checkNotNullParameter(taskCode, "<set-?>");
        this.taskCode = taskCode;
    }

    /**
     * Null is allowed here and for the other JSON setters; the array is kept by reference.
     */
    public final void setInterceptQuestions(JSONArray interceptQuestions) {
        this.interceptQuestions = interceptQuestions;
    }

    public final void setSessionReplayInfo(JSONObject sessionReplayInfo) {
        this.sessionReplayInfo = sessionReplayInfo;
    }

    public final void setHasOnlySingleButton(boolean hasOnlySingleButton) {
        this.hasOnlySingleButton = hasOnlySingleButton;
    }

    /**
     * True when at least one face-time flag is on; for example, video false and audio true gives
     * true, and only both false gives false.
     */
    public final boolean isFaceTimeEnabled() {
        return this.hasFaceTimeAudio || this.hasFaceTimeVideo;
    }

    public final void setLeftSideBarBackgroundColor(int leftSideBarBackgroundColor) {
        this.leftSideBarBackgroundColor = leftSideBarBackgroundColor;
    }

    public final void setDismissImageDefaultStateButton(Bitmap bitmap) {
        this.dismissImageDefaultStateButton = bitmap;
    }

    /**
     * Like every text setter that checks its argument, this throws on null but accepts an empty
     * string.
     */
    public final void setSuccessButtonText(String successButtonText) {
        Intrinsics.checkNotNullParameter(successButtonText, "<set-?>");
        this.successButtonText = successButtonText;
    }

    public final void setInterceptUrlValidations(JSONArray interceptUrlValidations) {
        this.interceptUrlValidations = interceptUrlValidations;
    }

    public final void setHasReadMoreButton(boolean hasReadMoreButton) {
        this.hasReadMoreButton = hasReadMoreButton;
    }

    /**
     * Compares enum constants by reference; a model built with the default bar mode returns true.
     */
    public final boolean isFloatingTaskBar() {
        return this.barMode == TaskBarType.FLOATING_TASK_BAR;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public final void setSuccessButtonColor(int successButtonColor) {
        this.successButtonColor = successButtonColor;
    }

    /**
     * The bar logo may be set to null; no getter of its own name reads it back.
     */
    public final void setBarLogo(Bitmap bitmap) {
        this.barLogo = bitmap;
    }

    public final void setAbandonButtonText(String abandonButtonText) {
        Intrinsics.checkNotNullParameter(abandonButtonText, "<set-?>");
        this.abandonButtonText = abandonButtonText;
    }

    /**
     * Nullable and kept by reference, like the other intercept arrays.
     */
    public final void setQuestionUrlConditions(JSONArray questionUrlConditions) {
        this.questionUrlConditions = questionUrlConditions;
    }

    public final void setHasQuitButton(boolean hasQuitButton) {
        this.hasQuitButton = hasQuitButton;
    }

    public final String getTaskCode() {
        return this.taskCode;
    }

    public final void setSuccessButtonTextColor(int successButtonTextColor) {
        this.successButtonTextColor = successButtonTextColor;
    }

    public final void setSingleButtonText(String singleButtonText) {
        Intrinsics.checkNotNullParameter(singleButtonText, "<set-?>");
        this.singleButtonText = singleButtonText;
    }

    public final void setHasConfirmationMessage(boolean hasConfirmationMessage) {
        this.hasConfirmationMessage = hasConfirmationMessage;
    }

    public final void setAbandonButtonColor(int abandonButtonColor) {
        this.abandonButtonColor = abandonButtonColor;
    }

    public final void setTitleText(String titleText) {
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleText = titleText;
    }

    public final void setHasFaceTimeVideo(boolean hasFaceTimeVideo) {
        this.hasFaceTimeVideo = hasFaceTimeVideo;
    }

    public final boolean getHasOnlySingleButton() {
        return this.hasOnlySingleButton;
    }

    public final void setAbandonButtonTextColor(int abandonButtonTextColor) {
        this.abandonButtonTextColor = abandonButtonTextColor;
    }

    public final void setDescriptionText(String descriptionText) {
        Intrinsics.checkNotNullParameter(descriptionText, "<set-?>");
        this.descriptionText = descriptionText;
    }

    public final void setHasFaceTimeAudio(boolean hasFaceTimeAudio) {
        this.hasFaceTimeAudio = hasFaceTimeAudio;
    }

    public final boolean getHasReadMoreButton() {
        return this.hasReadMoreButton;
    }

    public final void setDescriptionTextColor(int descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
    }

    public final void setDescriptionReadMoreText(String descriptionReadMoreText) {
        Intrinsics.checkNotNullParameter(descriptionReadMoreText, "<set-?>");
        this.descriptionReadMoreText = descriptionReadMoreText;
    }

    public final void setHasContinuousTask(boolean hasContinuousTask) {
        this.hasContinuousTask = hasContinuousTask;
    }

    public final boolean getHasQuitButton() {
        return this.hasQuitButton;
    }

    public final void setDescriptionBackgroundColor(int descriptionBackgroundColor) {
        this.descriptionBackgroundColor = descriptionBackgroundColor;
    }

    public final void setDescriptionReadMoreButtonText(String descriptionReadMoreButtonText) {
        Intrinsics.checkNotNullParameter(descriptionReadMoreButtonText, "<set-?>");
        this.descriptionReadMoreButtonText = descriptionReadMoreButtonText;
    }

    public final void setHasBrowserControlsEnabled(boolean hasBrowserControlsEnabled) {
        this.hasBrowserControlsEnabled = hasBrowserControlsEnabled;
    }

    public final boolean getHasConfirmationMessage() {
        return this.hasConfirmationMessage;
    }

    public final void setDescriptionReadMoreTextColor(int descriptionReadMoreTextColor) {
        this.descriptionReadMoreTextColor = descriptionReadMoreTextColor;
    }

    /**
     * The dialog setters apply the same non-null rule as the constructor, so the dialog texts stay
     * non-null.
     */
    public final void setDialogSuccessButtonConfirmationMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.dialogSuccessButtonConfirmationMessage = message;
    }

    public final void setHasBrowserLocationBarEnabled(boolean hasBrowserLocationBarEnabled) {
        this.hasBrowserLocationBarEnabled = hasBrowserLocationBarEnabled;
    }

    public final boolean getHasFaceTimeVideo() {
        return this.hasFaceTimeVideo;
    }

    public final void setDialogAbandonButtonConfirmationMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.dialogAbandonButtonConfirmationMessage = message;
    }

    public final void setShowTaskDescription(boolean showTaskDescription) {
        this.showTaskDescription = showTaskDescription;
    }

    public final boolean getHasFaceTimeAudio() {
        return this.hasFaceTimeAudio;
    }

    public final void setDialogSingleButtonConfirmationMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.dialogSingleButtonConfirmationMessage = message;
    }

    public final boolean getHasContinuousTask() {
        return this.hasContinuousTask;
    }

    public final void setDialogQuitButtonConfirmationTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.dialogQuitButtonConfirmationTitle = title;
    }

    public final boolean getShowTaskDescription() {
        return this.showTaskDescription;
    }

    public final int getLeftSideBarBackgroundColor() {
        return this.leftSideBarBackgroundColor;
    }

    public final void setDialogQuitButtonConfirmationMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.dialogQuitButtonConfirmationMessage = message;
    }

    public final String getSuccessButtonText() {
        return this.successButtonText;
    }

    public final void setDialogButtonAcceptText(String dialogButtonAcceptText) {
        Intrinsics.checkNotNullParameter(dialogButtonAcceptText, "<set-?>");
        this.dialogButtonAcceptText = dialogButtonAcceptText;
    }

    public final int getSuccessButtonColor() {
        return this.successButtonColor;
    }

    public final void setDialogButtonCancelText(String dialogButtonCancelText) {
        Intrinsics.checkNotNullParameter(dialogButtonCancelText, "<set-?>");
        this.dialogButtonCancelText = dialogButtonCancelText;
    }

    public final int getSuccessButtonTextColor() {
        return this.successButtonTextColor;
    }

    /**
     * Writes the same field as setUrl; null or "" makes hasUrl return false.
     */
    public final void setNextTaskUrl(String nextTaskUrl) {
        this.nextTaskUrl = nextTaskUrl;
    }

    public final String getAbandonButtonText() {
        return this.abandonButtonText;
    }

    public final int getAbandonButtonColor() {
        return this.abandonButtonColor;
    }

    public final int getAbandonButtonTextColor() {
        return this.abandonButtonTextColor;
    }

    public final String getSingleButtonText() {
        return this.singleButtonText;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    public final int getDescriptionTextColor() {
        return this.descriptionTextColor;
    }

    public final float getDescriptionTextSize() {
        return this.descriptionTextSize;
    }

    public final int getDescriptionBackgroundColor() {
        return this.descriptionBackgroundColor;
    }

    public final String getDescriptionReadMoreText() {
        return this.descriptionReadMoreText;
    }

    /**
     * Shortcuts to true for the same reference. A null or non-TaskInfoModel argument gives false,
     * since instanceof fails for both. Otherwise it compares all 45 fields in declaration order
     * and stops at the first difference. A field added to this class has to be added here, in
     * hashCode and in toString, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TaskInfoModel) {
                TaskInfoModel taskInfoModel = (TaskInfoModel) o;
                // Strings, images, the bar mode and JSON values go through Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls the left value's equals.
                // Plain numbers and booleans use ==, except the float size, which uses
                // Float.compare.
                if (this.taskId == taskInfoModel.taskId && Intrinsics.areEqual((Object) this.taskCode, (Object) taskInfoModel.taskCode) && this.hasOnlySingleButton == taskInfoModel.hasOnlySingleButton && this.hasReadMoreButton == taskInfoModel.hasReadMoreButton && this.hasQuitButton == taskInfoModel.hasQuitButton && this.hasConfirmationMessage == taskInfoModel.hasConfirmationMessage && this.hasFaceTimeVideo == taskInfoModel.hasFaceTimeVideo && this.hasFaceTimeAudio == taskInfoModel.hasFaceTimeAudio && this.hasContinuousTask == taskInfoModel.hasContinuousTask && this.hasBrowserControlsEnabled == taskInfoModel.hasBrowserControlsEnabled && this.hasBrowserLocationBarEnabled == taskInfoModel.hasBrowserLocationBarEnabled && this.showTaskDescription == taskInfoModel.showTaskDescription && this.leftSideBarBackgroundColor == taskInfoModel.leftSideBarBackgroundColor && Intrinsics.areEqual((Object) this.successButtonText, (Object) taskInfoModel.successButtonText) && this.successButtonColor == taskInfoModel.successButtonColor && this.successButtonTextColor == taskInfoModel.successButtonTextColor && Intrinsics.areEqual((Object) this.abandonButtonText, (Object) taskInfoModel.abandonButtonText) && this.abandonButtonColor == taskInfoModel.abandonButtonColor && this.abandonButtonTextColor == taskInfoModel.abandonButtonTextColor && Intrinsics.areEqual((Object) this.singleButtonText, (Object) taskInfoModel.singleButtonText) && Intrinsics.areEqual((Object) this.titleText, (Object) taskInfoModel.titleText) && Intrinsics.areEqual((Object) this.descriptionText, (Object) taskInfoModel.descriptionText) && this.descriptionTextColor == taskInfoModel.descriptionTextColor && Float.compare(this.descriptionTextSize, taskInfoModel.descriptionTextSize) == 0 && this.descriptionBackgroundColor == taskInfoModel.descriptionBackgroundColor && Intrinsics.areEqual((Object) this.descriptionReadMoreText, (Object) taskInfoModel.descriptionReadMoreText) && this.descriptionReadMoreTextColor == taskInfoModel.descriptionReadMoreTextColor && Intrinsics.areEqual((Object) this.descriptionReadMoreButtonText, (Object) taskInfoModel.descriptionReadMoreButtonText) && Intrinsics.areEqual((Object) this.dialogSuccessButtonConfirmationMessage, (Object) taskInfoModel.dialogSuccessButtonConfirmationMessage) && Intrinsics.areEqual((Object) this.dialogAbandonButtonConfirmationMessage, (Object) taskInfoModel.dialogAbandonButtonConfirmationMessage) && Intrinsics.areEqual((Object) this.dialogSingleButtonConfirmationMessage, (Object) taskInfoModel.dialogSingleButtonConfirmationMessage) && Intrinsics.areEqual((Object) this.dialogQuitButtonConfirmationTitle, (Object) taskInfoModel.dialogQuitButtonConfirmationTitle) && Intrinsics.areEqual((Object) this.dialogQuitButtonConfirmationMessage, (Object) taskInfoModel.dialogQuitButtonConfirmationMessage) && Intrinsics.areEqual((Object) this.dialogButtonAcceptText, (Object) taskInfoModel.dialogButtonAcceptText) && Intrinsics.areEqual((Object) this.dialogButtonCancelText, (Object) taskInfoModel.dialogButtonCancelText) && Intrinsics.areEqual(this.dismissImagePressedStateButton, taskInfoModel.dismissImagePressedStateButton) && Intrinsics.areEqual(this.dismissImageDefaultStateButton, taskInfoModel.dismissImageDefaultStateButton) && this.timeoutMilliseconds == taskInfoModel.timeoutMilliseconds && Intrinsics.areEqual(this.barMode, taskInfoModel.barMode) && Intrinsics.areEqual(this.barLogo, taskInfoModel.barLogo) && Intrinsics.areEqual((Object) this.nextTaskUrl, (Object) taskInfoModel.nextTaskUrl) && Intrinsics.areEqual(this.sessionReplayInfo, taskInfoModel.sessionReplayInfo) && Intrinsics.areEqual(this.interceptQuestions, taskInfoModel.interceptQuestions) && Intrinsics.areEqual(this.interceptUrlValidations, taskInfoModel.interceptUrlValidations) && Intrinsics.areEqual(this.questionUrlConditions, taskInfoModel.questionUrlConditions)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the standard 31-multiplier polynomial over the same fields equals reads, in the
        // same order. Overflow wraps silently, which is expected. For a model whose only
        // non-default field is taskId = 2, the first step gives 62, and every later step
        // multiplies by 31 and adds that field's part.
        int result = this.taskId * 31;
        String taskCode = this.taskCode;
        // Starts at 0 so a null questionUrlConditions contributes 0, as every other null field
        // does.
        int conditionsHash = 0;
        int result2 = (result + (taskCode != null ? taskCode.hashCode() : 0)) * 31;
        int withOnlySingleButton = (result2 + (this.hasOnlySingleButton ? 1 : 0)) * 31;
        int withReadMoreButton = (withOnlySingleButton + (this.hasReadMoreButton ? 1 : 0)) * 31;
        int withQuitButton = (withReadMoreButton + (this.hasQuitButton ? 1 : 0)) * 31;
        int withConfirmationMessage = (withQuitButton + (this.hasConfirmationMessage ? 1 : 0)) * 31;
        int withFaceTimeVideo = (withConfirmationMessage + (this.hasFaceTimeVideo ? 1 : 0)) * 31;
        int withFaceTimeAudio = (withFaceTimeVideo + (this.hasFaceTimeAudio ? 1 : 0)) * 31;
        int withContinuousTask = (withFaceTimeAudio + (this.hasContinuousTask ? 1 : 0)) * 31;
        int withBrowserControls = (withContinuousTask + (this.hasBrowserControlsEnabled ? 1 : 0)) * 31;
        int withLocationBar = (withBrowserControls + (this.hasBrowserLocationBarEnabled ? 1 : 0)) * 31;
        // Booleans contribute 1 or 0, and int fields such as the color are added directly.
        int result3 = (((withLocationBar + (this.showTaskDescription ? 1 : 0)) * 31) + this.leftSideBarBackgroundColor) * 31;
        String successButtonText = this.successButtonText;
        int result4 = (((((result3 + (successButtonText != null ? successButtonText.hashCode() : 0)) * 31) + this.successButtonColor) * 31) + this.successButtonTextColor) * 31;
        String abandonButtonText = this.abandonButtonText;
        int result5 = (((((result4 + (abandonButtonText != null ? abandonButtonText.hashCode() : 0)) * 31) + this.abandonButtonColor) * 31) + this.abandonButtonTextColor) * 31;
        String singleButtonText = this.singleButtonText;
        int result6 = (result5 + (singleButtonText != null ? singleButtonText.hashCode() : 0)) * 31;
        String titleText = this.titleText;
        int result7 = (result6 + (titleText != null ? titleText.hashCode() : 0)) * 31;
        String descriptionText = this.descriptionText;
        // floatToIntBits matches Float.compare's notion of equality, so two sizes equal in equals
        // also hash alike.
        int result8 = ((((((result7 + (descriptionText != null ? descriptionText.hashCode() : 0)) * 31) + this.descriptionTextColor) * 31) + Float.floatToIntBits(this.descriptionTextSize)) * 31) + this.descriptionBackgroundColor;
        String descriptionReadMoreText = this.descriptionReadMoreText;
        int result9 = ((((result8 * 31) + (descriptionReadMoreText != null ? descriptionReadMoreText.hashCode() : 0)) * 31) + this.descriptionReadMoreTextColor) * 31;
        String descriptionReadMoreButtonText = this.descriptionReadMoreButtonText;
        int result10 = (result9 + (descriptionReadMoreButtonText != null ? descriptionReadMoreButtonText.hashCode() : 0)) * 31;
        String successMessage = this.dialogSuccessButtonConfirmationMessage;
        int result11 = (result10 + (successMessage != null ? successMessage.hashCode() : 0)) * 31;
        String abandonMessage = this.dialogAbandonButtonConfirmationMessage;
        int result12 = (result11 + (abandonMessage != null ? abandonMessage.hashCode() : 0)) * 31;
        String singleMessage = this.dialogSingleButtonConfirmationMessage;
        int result13 = (result12 + (singleMessage != null ? singleMessage.hashCode() : 0)) * 31;
        String quitTitle = this.dialogQuitButtonConfirmationTitle;
        int result14 = (result13 + (quitTitle != null ? quitTitle.hashCode() : 0)) * 31;
        String quitMessage = this.dialogQuitButtonConfirmationMessage;
        int result15 = (result14 + (quitMessage != null ? quitMessage.hashCode() : 0)) * 31;
        String acceptText = this.dialogButtonAcceptText;
        int result16 = (result15 + (acceptText != null ? acceptText.hashCode() : 0)) * 31;
        String cancelText = this.dialogButtonCancelText;
        int result17 = (result16 + (cancelText != null ? cancelText.hashCode() : 0)) * 31;
        Bitmap pressedImage = this.dismissImagePressedStateButton;
        int result18 = (result17 + (pressedImage != null ? pressedImage.hashCode() : 0)) * 31;
        Bitmap defaultImage = this.dismissImageDefaultStateButton;
        // The long timeout is folded by XOR-ing its high half into its low half. For example,
        // 0x100000005 gives 0x100000004, whose low 32 bits are 4.
        int result19 = ((result18 + (defaultImage != null ? defaultImage.hashCode() : 0)) * 31) + ((int) (this.timeoutMilliseconds ^ (this.timeoutMilliseconds >>> 32)));
        TaskBarType taskBarType = this.barMode;
        int result20 = (result19 * 31) + (taskBarType != null ? taskBarType.hashCode() : 0);
        Bitmap barLogo = this.barLogo;
        int result21 = (result20 * 31) + (barLogo != null ? barLogo.hashCode() : 0);
        String nextTaskUrl = this.nextTaskUrl;
        int result22 = (result21 * 31) + (nextTaskUrl != null ? nextTaskUrl.hashCode() : 0);
        JSONObject sessionReplayInfo = this.sessionReplayInfo;
        int result23 = (result22 * 31) + (sessionReplayInfo != null ? sessionReplayInfo.hashCode() : 0);
        JSONArray interceptQuestions = this.interceptQuestions;
        int result24 = (result23 * 31) + (interceptQuestions != null ? interceptQuestions.hashCode() : 0);
        JSONArray interceptUrlValidations = this.interceptUrlValidations;
        int result25 = (result24 * 31) + (interceptUrlValidations != null ? interceptUrlValidations.hashCode() : 0);
        JSONArray questionUrlConditions = this.questionUrlConditions;
        // Mirrors the null test on the other fields; a non-null array adds its own hashCode.
        if (questionUrlConditions != null) {
            conditionsHash = questionUrlConditions.hashCode();
        }
        return result25 * 31 + conditionsHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; taskId and taskCode appear under the labels "id"
        // and "code". Null fields print as "null", and images and JSON values use their own
        // toString.
        return "TaskInfoModel(id=" + this.taskId + ", code=" + this.taskCode + ", hasOnlySingleButton=" + this.hasOnlySingleButton + ", hasReadMoreButton=" + this.hasReadMoreButton + ", hasQuitButton=" + this.hasQuitButton + ", hasConfirmationMessage=" + this.hasConfirmationMessage + ", hasFaceTimeVideo=" + this.hasFaceTimeVideo + ", hasFaceTimeAudio=" + this.hasFaceTimeAudio + ", hasContinuousTask=" + this.hasContinuousTask + ", hasBrowserControlsEnabled=" + this.hasBrowserControlsEnabled + ", hasBrowserLocationBarEnabled=" + this.hasBrowserLocationBarEnabled + ", showTaskDescription=" + this.showTaskDescription + ", leftSideBarBackgroundColor=" + this.leftSideBarBackgroundColor + ", successButtonText=" + this.successButtonText + ", successButtonColor=" + this.successButtonColor + ", successButtonTextColor=" + this.successButtonTextColor + ", abandonButtonText=" + this.abandonButtonText + ", abandonButtonColor=" + this.abandonButtonColor + ", abandonButtonTextColor=" + this.abandonButtonTextColor + ", singleButtonText=" + this.singleButtonText + ", titleText=" + this.titleText + ", descriptionText=" + this.descriptionText + ", descriptionTextColor=" + this.descriptionTextColor + ", descriptionTextSize=" + this.descriptionTextSize + ", descriptionBackgroundColor=" + this.descriptionBackgroundColor + ", descriptionReadMoreText=" + this.descriptionReadMoreText + ", descriptionReadMoreTextColor=" + this.descriptionReadMoreTextColor + ", descriptionReadMoreButtonText=" + this.descriptionReadMoreButtonText + ", dialogSuccessButtonConfirmationMessage=" + this.dialogSuccessButtonConfirmationMessage + ", dialogAbandonButtonConfirmationMessage=" + this.dialogAbandonButtonConfirmationMessage + ", dialogSingleButtonConfirmationMessage=" + this.dialogSingleButtonConfirmationMessage + ", dialogQuitButtonConfirmationTitle=" + this.dialogQuitButtonConfirmationTitle + ", dialogQuitButtonConfirmationMessage=" + this.dialogQuitButtonConfirmationMessage + ", dialogButtonAcceptText=" + this.dialogButtonAcceptText + ", dialogButtonCancelText=" + this.dialogButtonCancelText + ", dismissImagePressedStateButton=" + this.dismissImagePressedStateButton + ", dismissImageDefaultStateButton=" + this.dismissImageDefaultStateButton + ", timeoutMilliseconds=" + this.timeoutMilliseconds + ", barMode=" + this.barMode + ", barLogo=" + this.barLogo + ", nextTaskUrl=" + this.nextTaskUrl + ", sessionReplayInfo=" + this.sessionReplayInfo + ", interceptQuestions=" + this.interceptQuestions + ", interceptUrlValidations=" + this.interceptUrlValidations + ", questionUrlConditions=" + this.questionUrlConditions + ")";
    }

    // The task's URL and recording switch as the state machine reads them.

    public final boolean hasUrl() {
        // Null and "" both give false; any other string, even one of spaces, gives true.
        return this.nextTaskUrl != null && this.nextTaskUrl.length() > 0;
    }

    /**
     * Writes the same field as setNextTaskUrl and allows null.
     */
    public final void setUrl(String url) {
        this.nextTaskUrl = url;
    }

    /** A task records when its session replay info asks for it ("action": "r"). */
    public final boolean isRecording() {
        // A null info gives false without calling optString. A missing "action" key or any other
        // value also gives false, and the match is case-sensitive, so "R" does not count. For
        // example, {"action":"r"} gives true.
        return this.sessionReplayInfo != null && "r".equals(this.sessionReplayInfo.optString("action"));
    }

    /**
     * These three getters return the stored arrays or null, with no copying.
     */
    public final JSONArray getInterceptQuestions() {
        return this.interceptQuestions;
    }

    public final JSONArray getInterceptUrlValidations() {
        return this.interceptUrlValidations;
    }

    public final JSONArray getQuestionUrlConditions() {
        return this.questionUrlConditions;
    }

    // The bar's switches under the names the floating bar's populator reads.

    public final boolean isShowOnlyOneButton() {
        // Each alias below returns the same field as the matching getHas... getter, so setting the
        // flag changes both names at once.
        return this.hasOnlySingleButton;
    }

    public final boolean isShowDescriptionReadMore() {
        return this.hasReadMoreButton;
    }

    public final boolean isShowQuitButton() {
        return this.hasQuitButton;
    }

    public final boolean isShowButtonConfirmationMessage() {
        return this.hasConfirmationMessage;
    }

    /**
     * Mirrors hasFaceTimeVideo, the same value isCameraRequired returns.
     */
    public final boolean isFaceTimeVideo() {
        return this.hasFaceTimeVideo;
    }

    /**
     * Mirrors hasFaceTimeAudio, the same value isMicRequired returns.
     */
    public final boolean isFaceTimeAudio() {
        return this.hasFaceTimeAudio;
    }

    /**
     * Same field as getHasContinuousTask; setHasContinuousTask changes both.
     */
    public final boolean isContinuousTask() {
        return this.hasContinuousTask;
    }

    // The task's settings under the names the task-action handler reads them.

    public final String getTaskName() {
        // Returns titleText, so setTitleText changes what this returns; never null.
        return this.titleText;
    }

    /** The navigation timer's length: the task's timeout in milliseconds (0 for none). */
    public final long getNavigationTime() {
        // Same field getTimeoutMilliseconds returns and setTimeoutMilliseconds writes.
        return this.timeoutMilliseconds;
    }

    /** The recording and URL-block settings: the session replay info. */
    public final JSONObject getSettingsJson() {
        // Same object isRecording inspects and getSessionReplayInfo returns; may be null.
        return this.sessionReplayInfo;
    }

    /** The browser's progress shows with its controls. */
    public final boolean isProgressEnabled() {
        // Reads hasBrowserControlsEnabled, so setHasBrowserControlsEnabled changes this result.
        return this.hasBrowserControlsEnabled;
    }

    public final String getTaskType() {
        // Returns the enum constant's name, for example "FLOATING_TASK_BAR" for a model built with
        // the default bar mode.
        return this.barMode == null ? null : this.barMode.name();
    }

    public final boolean isFaceTimeRequired() {
        // Delegates to isFaceTimeEnabled, so either face-time flag being on makes it true.
        return isFaceTimeEnabled();
    }

    public final boolean isCameraRequired() {
        // Follows the video flag alone; audio-only face time leaves this false.
        return this.hasFaceTimeVideo;
    }

    public final boolean isMicRequired() {
        // Follows the audio flag alone; video-only face time leaves this false.
        return this.hasFaceTimeAudio;
    }

    /** The page the task opens: the next task URL. */
    public final String getTaskUrl() {
        // Same field hasUrl checks, returned as stored, so it may be null or empty.
        return this.nextTaskUrl;
    }

    public final boolean isFloatingBarEnabled() {
        // Delegates to isFloatingTaskBar, as isFloating below does, so the three names always
        // agree.
        return isFloatingTaskBar();
    }

    public final boolean isFloating() {
        // Another name for isFloatingTaskBar; true for the default bar mode.
        return isFloatingTaskBar();
    }
}
