/*
 * Copies one JSON object's fields into an existing VideoQuestionModel by calling its setters,
 * falling back to fixed defaults for missing keys; the model's recorded flag is left as it was.
 */
package com.zalviria.sdk.videoquestion;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.DimensionsKt3;

import org.json.JSONObject;

public final class VideoQuestionModelParser {
    public final void parseJson(VideoQuestionModel model, JSONObject json) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(json, "json");
        // Any nonzero value counts as mandatory; a missing key gives 0 and so false.
        model.setHasMandatory(json.optInt("mandatory", 0) != 0);
        model.setHasFrontalCamera(DimensionsKt3.isNonZero(json.optInt("camera", 1)));
        // Seconds in the JSON become milliseconds; the default of 45 seconds is converted the same
        // way.
        model.setMaxRecordingTimeMilliseconds(DimensionsKt3.secondsToMillis(json.optInt("recordTime", 45)));
        model.setCountDownMilliseconds(DimensionsKt3.secondsToMillis(json.optInt("countDown", 3)));
        model.setVideoQuality(json.optInt("videoQuality", 1));
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, which aborts
        // parsing and leaves the later fields unchanged.
        model.setFrameColor(Color.parseColor(json.optString("logocolor", "#ffffff")));
        model.setId(json.optInt("questionID", -1));
        String titleText = json.optString("questionText", "");
        // optString with a fallback is asserted non-null before the checked setter receives it;
        // the message text is only the failure label.
        Intrinsics.checkNotNullExpressionValue(titleText, "json.optString(\"question…AULT_QUESTION_TITLE_TEXT)");
        model.setTitleText(titleText);
        String infoText = json.optString("infoText", "This is a video question. Please read the question above and press REC to start recording your answer.");
        Intrinsics.checkNotNullExpressionValue(infoText, "json.optString(\"infoText…FAULT_QUESTION_INFO_TEXT)");
        model.setInfoText(infoText);
        String skipText = json.optString("skip", "Skip");
        Intrinsics.checkNotNullExpressionValue(skipText, "json.optString(\"skip\", DEFAULT_QUESTION_SKIP_TEXT)");
        model.setSkipText(skipText);
        String resetRecordText = json.optString("rec_again", "Record Again");
        Intrinsics.checkNotNullExpressionValue(resetRecordText, "json.optString(\"rec_agai…ESTION_RESET_RECORD_TEXT)");
        model.setResetRecordText(resetRecordText);
        String startRecordText = json.optString("start_rec", "Start Recording");
        Intrinsics.checkNotNullExpressionValue(startRecordText, "json.optString(\"start_re…ESTION_START_RECORD_TEXT)");
        model.setStartRecordText(startRecordText);
        String submitRecordText = json.optString("submit", "Submit & Continue");
        Intrinsics.checkNotNullExpressionValue(submitRecordText, "json.optString(\"submit\",…STION_SUBMIT_RECORD_TEXT)");
        model.setSubmitRecordText(submitRecordText);
        String stopRecordText = json.optString("stop_rec", "Stop Recording");
        Intrinsics.checkNotNullExpressionValue(stopRecordText, "json.optString(\"stop_rec…UESTION_STOP_RECORD_TEXT)");
        model.setStopRecordText(stopRecordText);
        // No fallback is passed, so a missing key yields optString's own default rather than a
        // text default.
        model.setUploadURL(json.optString("uploadurl"));
    }
}
