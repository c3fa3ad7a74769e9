package com.zalviria.sdk;

public final class QuestionnaireCondition extends Interceptor {
    public QuestionnaireLogger logger;

    @Override
    protected void onConditionMet(InterceptResponse conditionModel) {
        // Rejects a null response before any lookup.
        uq.b(conditionModel, "conditionModel");
        UrlInterceptManager2 urlInterceptManager = (UrlInterceptManager2)this.getInterceptManagerProvider().b();
        urlInterceptManager.handleInterceptResponse(conditionModel);
    }
}
