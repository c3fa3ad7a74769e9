/*
 * Interceptor for element conditions: it reads the task's intercept URL validations, parses each
 * JSON condition as an ElementConditionModel, and passes met conditions to the URL intercept
 * manager's handleValidatedResponse.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementCondition extends Interceptor {
    public ElementLogger logger;

    @Override
    protected void onConditionMet(InterceptResponse conditionModel) {
        Intrinsics.checkNotNullParameter(conditionModel, "conditionModel");
        // A response whose condition is any other ConditionModel type is dropped without notice.
        boolean isElementCondition = conditionModel.getConditionModel() instanceof ElementConditionModel;
        if (isElementCondition) {
            UrlInterceptManager2 urlInterceptManager = (UrlInterceptManager2)this.getInterceptManagerProvider().get();
            urlInterceptManager.handleValidatedResponse(conditionModel);
        }

    }

    @Override
    protected JSONArray interceptsOf(TaskInfoModel task) {
        return task.getInterceptUrlValidations();
    }

    @Override
    protected ConditionModel conditionOf(JSONObject json) {
        return new ElementConditionModel(json);
    }
}
