/*
 * Interceptor that passes every met condition to the URL intercept manager's
 * handleInterceptResponse, without checking the condition's type.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireCondition extends Interceptor {
    public QuestionnaireLogger logger;

    @Override
    protected void onConditionMet(InterceptResponse conditionModel) {
        Intrinsics.checkNotNullParameter(conditionModel, "conditionModel");
        UrlInterceptManager2 urlInterceptManager = (UrlInterceptManager2)this.getInterceptManagerProvider().get();
        urlInterceptManager.handleInterceptResponse(conditionModel);
    }
}
