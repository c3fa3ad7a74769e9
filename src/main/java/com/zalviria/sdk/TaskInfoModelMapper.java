package com.zalviria.sdk;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * Fills a task's TaskInfoModel from the task's rawInfo (context.task.rawInfo of a flow response).
 * Each value is read under its property name; colours are colour strings ("#RRGGBB"), images base64
 * data and barMode the bar type's number. A value the task leaves out keeps what the model holds.
 */
public class TaskInfoModelMapper {

    public void map(TaskInfoModel model, JSONObject json) {
        if (json.has("taskId")) model.setTaskId(json.optInt("taskId"));
        if (json.has("taskCode")) model.setTaskCode(json.optString("taskCode"));
        if (json.has("hasOnlySingleButton")) model.setHasOnlySingleButton(json.optBoolean("hasOnlySingleButton"));
        if (json.has("hasReadMoreButton")) model.setHasReadMoreButton(json.optBoolean("hasReadMoreButton"));
        if (json.has("hasQuitButton")) model.setHasQuitButton(json.optBoolean("hasQuitButton"));
        if (json.has("hasConfirmationMessage")) model.setHasConfirmationMessage(json.optBoolean("hasConfirmationMessage"));
        if (json.has("hasFaceTimeVideo")) model.setHasFaceTimeVideo(json.optBoolean("hasFaceTimeVideo"));
        if (json.has("hasFaceTimeAudio")) model.setHasFaceTimeAudio(json.optBoolean("hasFaceTimeAudio"));
        if (json.has("hasContinuousTask")) model.setHasContinuousTask(json.optBoolean("hasContinuousTask"));
        if (json.has("hasBrowserControlsEnabled")) model.setHasBrowserControlsEnabled(json.optBoolean("hasBrowserControlsEnabled"));
        if (json.has("hasBrowserLocationBarEnabled")) model.setHasBrowserLocationBarEnabled(json.optBoolean("hasBrowserLocationBarEnabled"));
        if (json.has("showTaskDescription")) model.setShowTaskDescription(json.optBoolean("showTaskDescription"));
        if (json.has("leftSideBarBackgroundColor")) model.setLeftSideBarBackgroundColor(color(json, "leftSideBarBackgroundColor"));
        if (json.has("successButtonText")) model.setSuccessButtonText(json.optString("successButtonText"));
        if (json.has("successButtonColor")) model.setSuccessButtonColor(color(json, "successButtonColor"));
        if (json.has("successButtonTextColor")) model.setSuccessButtonTextColor(color(json, "successButtonTextColor"));
        if (json.has("abandonButtonText")) model.setAbandonButtonText(json.optString("abandonButtonText"));
        if (json.has("abandonButtonColor")) model.setAbandonButtonColor(color(json, "abandonButtonColor"));
        if (json.has("abandonButtonTextColor")) model.setAbandonButtonTextColor(color(json, "abandonButtonTextColor"));
        if (json.has("singleButtonText")) model.setSingleButtonText(json.optString("singleButtonText"));
        if (json.has("titleText")) model.setTitleText(json.optString("titleText"));
        if (json.has("descriptionText")) model.setDescriptionText(json.optString("descriptionText"));
        if (json.has("descriptionTextColor")) model.setDescriptionTextColor(color(json, "descriptionTextColor"));
        if (json.has("descriptionTextSize")) model.setDescriptionTextSize((float) json.optDouble("descriptionTextSize"));
        if (json.has("descriptionBackgroundColor")) model.setDescriptionBackgroundColor(color(json, "descriptionBackgroundColor"));
        if (json.has("descriptionReadMoreText")) model.setDescriptionReadMoreText(json.optString("descriptionReadMoreText"));
        if (json.has("descriptionReadMoreTextColor")) model.setDescriptionReadMoreTextColor(color(json, "descriptionReadMoreTextColor"));
        if (json.has("descriptionReadMoreButtonText")) model.setDescriptionReadMoreButtonText(json.optString("descriptionReadMoreButtonText"));
        if (json.has("dialogSuccessButtonConfirmationMessage")) model.setDialogSuccessButtonConfirmationMessage(json.optString("dialogSuccessButtonConfirmationMessage"));
        if (json.has("dialogAbandonButtonConfirmationMessage")) model.setDialogAbandonButtonConfirmationMessage(json.optString("dialogAbandonButtonConfirmationMessage"));
        if (json.has("dialogSingleButtonConfirmationMessage")) model.setDialogSingleButtonConfirmationMessage(json.optString("dialogSingleButtonConfirmationMessage"));
        if (json.has("dialogQuitButtonConfirmationTitle")) model.setDialogQuitButtonConfirmationTitle(json.optString("dialogQuitButtonConfirmationTitle"));
        if (json.has("dialogQuitButtonConfirmationMessage")) model.setDialogQuitButtonConfirmationMessage(json.optString("dialogQuitButtonConfirmationMessage"));
        if (json.has("dialogButtonAcceptText")) model.setDialogButtonAcceptText(json.optString("dialogButtonAcceptText"));
        if (json.has("dialogButtonCancelText")) model.setDialogButtonCancelText(json.optString("dialogButtonCancelText"));
        if (json.has("dismissImagePressedStateButton")) model.setDismissImagePressedStateButton(image(json, "dismissImagePressedStateButton"));
        if (json.has("dismissImageDefaultStateButton")) model.setDismissImageDefaultStateButton(image(json, "dismissImageDefaultStateButton"));
        if (json.has("timeoutMilliseconds")) model.setTimeoutMilliseconds(json.optLong("timeoutMilliseconds"));
        if (json.has("barMode")) model.setBarMode(TaskBarType.Companion.fromValue(json.optInt("barMode")));
        if (json.has("barLogo")) model.setBarLogo(image(json, "barLogo"));
        if (json.has("nextTaskUrl")) model.setNextTaskUrl(json.optString("nextTaskUrl"));
        if (json.has("sessionReplayInfo")) model.setSessionReplayInfo(json.optJSONObject("sessionReplayInfo"));
        if (json.has("interceptQuestions")) model.setInterceptQuestions(json.optJSONArray("interceptQuestions"));
        if (json.has("interceptUrlValidations")) model.setInterceptUrlValidations(json.optJSONArray("interceptUrlValidations"));
        if (json.has("questionUrlConditions")) model.setQuestionUrlConditions(json.optJSONArray("questionUrlConditions"));
    }

    private static int color(JSONObject json, String key) {
        return ColorParser.parseColor(json.optString(key));
    }

    private static Bitmap image(JSONObject json, String key) {
        return json.isNull(key) ? null : BitmapUtils.decodeImage(json.optString(key));
    }
}
