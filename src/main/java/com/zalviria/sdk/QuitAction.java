/*
 * Action shared by the six quit identifiers: TaskAlertConfirmSuccess, TaskAlertConfirmAbandon,
 * TaskAlertConfirmQuit, UploadBarQuit, VideoQuestionQuit and WebViewQuit. It holds four
 * independent string slots, each null until its setter runs. Nothing here ties the slots together
 * or checks their values.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class QuitAction extends Action2 {
    /**
     * The setters accept null, so passing null clears a slot.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;

    public QuitAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    public final void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    public final void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public final String getThirdValue() {
        return this.thirdValue;
    }

    public final void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public final String getFourthValue() {
        return this.fourthValue;
    }
}
