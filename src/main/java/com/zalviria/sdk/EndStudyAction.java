/*
 * Action shared by VideoQuestionTechError, URLHasChanged and WebViewEndStudy. Its text value stays
 * null until setText is called.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class EndStudyAction extends Action2 {
    private String text;

    public EndStudyAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
