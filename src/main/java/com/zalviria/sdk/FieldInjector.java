package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;
import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeManager;

/**
 * Sets a {@link BaseActionHandler} field chosen by the type of the value.
 */
public final class FieldInjector {
    private FieldInjector() {
    }

    public static void injectField(BaseActionHandler instance, Lazy<StateMachine> stateMachine) {
        BaseActionHandlerInjector.setStateMachine(instance, stateMachine);
    }

    public static void injectField(BaseActionHandler instance, ActionFactory actionFactory) {
        BaseActionHandlerInjector.setActionFactory(instance, actionFactory);
    }

    public static void injectField(BaseActionHandler instance, PresentationController presentationController) {
        BaseActionHandlerInjector.setPresentationController(instance, presentationController);
    }

    public static void injectField(BaseActionHandler instance, Logger logger) {
        BaseActionHandlerInjector.setLogger(instance, logger);
    }

    // The task handler's own fields (TaskActionHandler), set through BaseTaskHandlerInjector.

    public static void inject(TaskActionHandler instance, TouchInterceptManager value) {
        BaseTaskHandlerInjector.setTouchInterceptManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, ClickStreamEventManager value) {
        BaseTaskHandlerInjector.setClickStreamEventManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, TaskElapsedTimeManager2 value) {
        BaseTaskHandlerInjector.setTaskElapsedTimeManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, SurveyTask value) {
        BaseTaskHandlerInjector.setSurveyTask(instance, value);
    }

    public static void inject(TaskActionHandler instance, FaceTimeManager value) {
        BaseTaskHandlerInjector.setFaceTimeManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, ResourceManager value) {
        BaseTaskHandlerInjector.setResourceManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, RecordManager value) {
        BaseTaskHandlerInjector.setRecordManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, BlockUrlCheckManager value) {
        BaseTaskHandlerInjector.setBlockUrlCheckManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, UrlInterceptManager2 value) {
        BaseTaskHandlerInjector.setUrlInterceptManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, EventManager value) {
        BaseTaskHandlerInjector.setEventManager(instance, value);
    }

    public static void inject(TaskActionHandler instance, SyncHttpOperationQueue value) {
        BaseTaskHandlerInjector.setSyncHttpOperationQueue(instance, value);
    }

    public static void inject(TaskActionHandler instance, TaskChronometer value) {
        BaseTaskHandlerInjector.setTaskChronometer(instance, value);
    }

    public static void inject(TaskActionHandler instance, TaskModel value) {
        BaseTaskHandlerInjector.setTaskModel(instance, value);
    }

    public static void inject(TaskActionHandler instance, Provider<AppSettings> value) {
        BaseTaskHandlerInjector.setAppSettings(instance, value);
    }

    public static void inject(TaskActionHandler instance, PermissionsUtils value) {
        BaseTaskHandlerInjector.setPermissionsUtils(instance, value);
    }
}
