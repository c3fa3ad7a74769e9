package com.zalviria.sdk;

import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeManager;

/**
 * Sets the fields every task handler inherits from TaskActionHandler, one overload a field; the
 * handlers' injectors call it after the base handler's fields (FieldInjector).
 */
public final class MethodInjector {
    private MethodInjector() {
    }

    public static void injectMethod(TaskActionHandler instance, TaskModel studyManager) {
        instance.studyManager = studyManager;
    }

    public static void injectMethod(TaskActionHandler instance, TouchInterceptManager automaticTouchInterceptManager) {
        instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
    }

    public static void injectMethod(TaskActionHandler instance, RecordManager recordManager) {
        instance.recordManager = recordManager;
    }

    public static void injectMethod(TaskActionHandler instance, TaskElapsedTimeManager2 taskElapsedTimeManager) {
        instance.taskElapsedTimeManager = taskElapsedTimeManager;
    }

    public static void injectMethod(TaskActionHandler instance, TaskChronometer navigationTaskChronometer) {
        instance.navigationTaskChronometer = navigationTaskChronometer;
    }

    public static void injectMethod(TaskActionHandler instance, SurveyTask taskInfoManager) {
        instance.taskInfoManager = taskInfoManager;
    }

    public static void injectMethod(TaskActionHandler instance, SyncHttpOperationQueue syncHttpOperationQueue) {
        instance.syncHttpOperationQueue = syncHttpOperationQueue;
    }

    public static void injectMethod(TaskActionHandler instance, EventManager eventManager) {
        instance.eventManager = eventManager;
    }

    public static void injectMethod(TaskActionHandler instance, UrlInterceptManager2 urlInterceptManager) {
        instance.urlInterceptManager = urlInterceptManager;
    }

    public static void injectMethod(TaskActionHandler instance, BlockUrlCheckManager blockUrlCheckManager) {
        instance.blockUrlCheckManager = blockUrlCheckManager;
    }

    public static void injectMethod(TaskActionHandler instance, Provider<AppSettings> flowOperation) {
        instance.flowOperation = flowOperation;
    }

    public static void injectMethod(TaskActionHandler instance, ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectMethod(TaskActionHandler instance, FaceTimeManager faceTimeManager) {
        instance.faceTimeManager = faceTimeManager;
    }

    public static void injectMethod(TaskActionHandler instance, ClickStreamEventManager clickStreamEventManager) {
        instance.clickStreamEventManager = clickStreamEventManager;
    }

    public static void injectMethod(TaskActionHandler instance, PermissionsUtils permissionsUtils) {
        instance.permissionsUtils = permissionsUtils;
    }
}
