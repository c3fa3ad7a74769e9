package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import javax.inject.Provider;

/**
 * Sets the fields every {@link Interceptor} shares; the condition injectors call it.
 */
public final class InterceptorMembersInjector {
    private InterceptorMembersInjector() {
    }

    public static void injectLogger(Interceptor instance, Provider<Logger> logger) {
        instance.loggerProvider = logger;
    }

    public static void injectSurveyTask(Interceptor instance, SurveyTask surveyTask) {
        instance.surveyTask = surveyTask;
    }

    public static void injectInterceptManager(Interceptor instance, Provider<UrlInterceptManager2> interceptManager) {
        instance.interceptManagerProvider = interceptManager;
    }
}
