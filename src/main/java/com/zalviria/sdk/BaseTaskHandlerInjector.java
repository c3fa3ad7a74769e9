package com.zalviria.sdk;

import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeManager;

/**
 * Sets the fields a task handler inherits from TaskActionHandler (the base task handler), one
 * setter a field, named after the type it takes.
 */
public final class BaseTaskHandlerInjector {
    private BaseTaskHandlerInjector() {
    }

    public static void setTouchInterceptManager(TaskActionHandler instance, TouchInterceptManager value) {
        instance.automaticTouchInterceptManager = value;
    }

    public static void setClickStreamEventManager(TaskActionHandler instance, ClickStreamEventManager value) {
        instance.clickStreamEventManager = value;
    }

    public static void setTaskElapsedTimeManager(TaskActionHandler instance, TaskElapsedTimeManager2 value) {
        instance.taskElapsedTimeManager = value;
    }

    public static void setSurveyTask(TaskActionHandler instance, SurveyTask value) {
        instance.taskInfoManager = value;
    }

    public static void setFaceTimeManager(TaskActionHandler instance, FaceTimeManager value) {
        instance.faceTimeManager = value;
    }

    public static void setResourceManager(TaskActionHandler instance, ResourceManager value) {
        instance.resourceManager = value;
    }

    public static void setRecordManager(TaskActionHandler instance, RecordManager value) {
        instance.recordManager = value;
    }

    public static void setBlockUrlCheckManager(TaskActionHandler instance, BlockUrlCheckManager value) {
        instance.blockUrlCheckManager = value;
    }

    public static void setUrlInterceptManager(TaskActionHandler instance, UrlInterceptManager2 value) {
        instance.urlInterceptManager = value;
    }

    public static void setEventManager(TaskActionHandler instance, EventManager value) {
        instance.eventManager = value;
    }

    public static void setSyncHttpOperationQueue(TaskActionHandler instance, SyncHttpOperationQueue value) {
        instance.syncHttpOperationQueue = value;
    }

    public static void setTaskChronometer(TaskActionHandler instance, TaskChronometer value) {
        instance.navigationTaskChronometer = value;
    }

    public static void setTaskModel(TaskActionHandler instance, TaskModel value) {
        instance.studyManager = value;
    }

    public static void setAppSettings(TaskActionHandler instance, Provider<AppSettings> value) {
        instance.flowOperation = value;
    }

    public static void setPermissionsUtils(TaskActionHandler instance, PermissionsUtils value) {
        instance.permissionsUtils = value;
    }
}
