/*
 * Action built for WebViewNext. It holds two JSONArray slots, each set and read on its own and
 * null until its setter runs.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class WebViewNextAction extends Action2 {
    private JSONArray firstArray;
    private JSONArray secondArray;

    public WebViewNextAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    /**
     * The array reference is kept as given, so changes made to that array afterwards are seen by
     * getFirstArray.
     */
    public final void setFirstArray(JSONArray firstArray) {
        this.firstArray = firstArray;
    }

    public final JSONArray getFirstArray() {
        return this.firstArray;
    }

    public final void setSecondArray(JSONArray secondArray) {
        this.secondArray = secondArray;
    }

    public final JSONArray getSecondArray() {
        return this.secondArray;
    }
}
