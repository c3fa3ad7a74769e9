/*
 * Injects the sixteen dependencies of an AppLifecycleStudyController. The constructor or create
 * stores the providers. injectMembers sets the four members common to every injector here through
 * FieldInjector, then writes the other twelve straight into the controller's public fields through
 * the static setters. Two dependencies arrive as Lazy wrappers, the state machine and the record
 * manager, so neither is built during injection; the rest are fetched with get() right away.
 * Several field names differ from their types, so the setters show which provider feeds which
 * field.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class SessionMembersInjector implements MembersInjector<AppLifecycleStudyController> {
    private final Provider<StateMachine> stateMachineProvider;

    private final Provider<ActionFactory> actionFactoryProvider;

    private final Provider<PresentationController> presentationProvider;

    private final Provider<Logger> logProvider;

    private final Provider<TouchInterceptManager> touchInterceptProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<ClickStreamEventManager> clickStreamProvider;

    private final Provider<SurveyTask> surveyTaskProvider;

    private final Provider<SessionRecorder> sessionRecorderProvider;

    private final Provider<EventManager> eventManagerProvider;

    private final Provider<NotificationHelper> notificationProvider;

    private final Provider<RecordManager> recordManagerProvider;

    private final Provider<TaskModel> taskModelProvider;

    private final Provider<StudyUtils> studyUtilsProvider;

    private final Provider<ApplicationUtils> applicationUtilsProvider;

    private final Provider<AppCloseDetector> appClosedDetectorProvider;

    /**
     * Stores providers only; no dependency is created until injectMembers.
     */
    public SessionMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<SurveyTask> surveyTaskProvider, Provider<SessionRecorder> sessionRecorderProvider, Provider<EventManager> eventManagerProvider, Provider<NotificationHelper> notificationProvider, Provider<RecordManager> recordManagerProvider, Provider<TaskModel> taskModelProvider, Provider<StudyUtils> studyUtilsProvider, Provider<ApplicationUtils> applicationUtilsProvider, Provider<AppCloseDetector> appClosedDetectorProvider) {

        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationProvider = presentationProvider;
        this.logProvider = logProvider;
        this.touchInterceptProvider = touchInterceptProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.clickStreamProvider = clickStreamProvider;
        this.surveyTaskProvider = surveyTaskProvider;
        this.sessionRecorderProvider = sessionRecorderProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.notificationProvider = notificationProvider;
        this.recordManagerProvider = recordManagerProvider;
        this.taskModelProvider = taskModelProvider;
        this.studyUtilsProvider = studyUtilsProvider;
        this.applicationUtilsProvider = applicationUtilsProvider;
        this.appClosedDetectorProvider = appClosedDetectorProvider;
    }

    /**
     * Forwards to the constructor with the same sixteen providers in the same order.
     */
    public static MembersInjector<AppLifecycleStudyController> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<SurveyTask> surveyTaskProvider, Provider<SessionRecorder> sessionRecorderProvider, Provider<EventManager> eventManagerProvider, Provider<NotificationHelper> notificationProvider, Provider<RecordManager> recordManagerProvider, Provider<TaskModel> taskModelProvider, Provider<StudyUtils> studyUtilsProvider, Provider<ApplicationUtils> applicationUtilsProvider, Provider<AppCloseDetector> appClosedDetectorProvider) {

        return new SessionMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, logProvider, touchInterceptProvider, resourceManagerProvider, clickStreamProvider, surveyTaskProvider, sessionRecorderProvider, eventManagerProvider, notificationProvider, recordManagerProvider, taskModelProvider, studyUtilsProvider, applicationUtilsProvider, appClosedDetectorProvider);
    }

    /**
     * Public static so the field can be set without the providers, for example from other
     * injection code.
     */
    public static void injectAppClosedDetector(AppLifecycleStudyController instance, AppCloseDetector appClosedDetector) {

        instance.appClosedDetector = appClosedDetector;
    }

    public static void injectResourceManager(AppLifecycleStudyController instance, ResourceManager resourceManager) {

        instance.resourceManager = resourceManager;
    }

    /**
     * The NotificationHelper is stored in the field notificationIntentManager.
     */
    public static void injectNotificationIntentManager(AppLifecycleStudyController instance, NotificationHelper notificationIntentManager) {

        instance.notificationIntentManager = notificationIntentManager;
    }

    /**
     * The SessionRecorder is stored in the field interactionManager.
     */
    public static void injectInteractionManager(AppLifecycleStudyController instance, SessionRecorder interactionManager) {

        instance.interactionManager = interactionManager;
    }

    /**
     * The TaskModel is stored in the field studyManager.
     */
    public static void injectStudyManager(AppLifecycleStudyController instance, TaskModel studyManager) {

        instance.studyManager = studyManager;
    }

    /**
     * The SurveyTask is stored in the field taskInfoManager.
     */
    public static void injectTaskInfoManager(AppLifecycleStudyController instance, SurveyTask taskInfoManager) {

        instance.taskInfoManager = taskInfoManager;
    }

    /**
     * The TouchInterceptManager is stored in the field automaticTouchInterceptManager.
     */
    public static void injectAutomaticTouchInterceptManager(AppLifecycleStudyController instance, TouchInterceptManager automaticTouchInterceptManager) {

        instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
    }

    public static void injectClickStreamEventManager(AppLifecycleStudyController instance, ClickStreamEventManager clickStreamEventManager) {

        instance.clickStreamEventManager = clickStreamEventManager;
    }

    public static void injectEventManager(AppLifecycleStudyController instance, EventManager eventManager) {

        instance.eventManager = eventManager;
    }

    public static void injectApplicationUtils(AppLifecycleStudyController instance, ApplicationUtils applicationUtils) {

        instance.applicationUtils = applicationUtils;
    }

    public static void injectStudyUtils(AppLifecycleStudyController instance, StudyUtils studyUtils) {

        instance.studyUtils = studyUtils;
    }

    /**
     * Takes a dagger Lazy, not a RecordManager. The controller has to call get() on it, which
     * resolves the provider on first use and returns the cached instance after that.
     */
    public static void injectRecordManager(AppLifecycleStudyController instance, Lazy<RecordManager> recordManager) {

        instance.recordManager = recordManager;
    }

    @Override
    public void injectMembers(AppLifecycleStudyController instance) {

        // Same lazily resolved state machine as in the other injectors: the provider runs on the
        // first get() only.
        FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
        FieldInjector.injectField(instance, actionFactoryProvider.get());
        FieldInjector.injectField(instance, presentationProvider.get());
        FieldInjector.injectField(instance, logProvider.get());
        // The twelve class-specific setters follow. Their order here differs from their
        // declaration order above and has no effect on which field each value reaches.
        injectAutomaticTouchInterceptManager(instance, touchInterceptProvider.get());
        injectResourceManager(instance, resourceManagerProvider.get());
        injectClickStreamEventManager(instance, clickStreamProvider.get());
        injectTaskInfoManager(instance, surveyTaskProvider.get());
        injectInteractionManager(instance, sessionRecorderProvider.get());
        injectEventManager(instance, eventManagerProvider.get());
        injectNotificationIntentManager(instance, notificationProvider.get());
        // Apart from the state machine, this is the only member wrapped in DoubleCheck.lazy. No
        // RecordManager is created when the controller is injected, and if the controller never
        // calls get(), recordManagerProvider is never asked.
        injectRecordManager(instance, DoubleCheck.lazy(recordManagerProvider));
        injectStudyManager(instance, taskModelProvider.get());
        injectStudyUtils(instance, studyUtilsProvider.get());
        injectApplicationUtils(instance, applicationUtilsProvider.get());
        // Last assignment. If every provider returns non-null, every field set above is non-null
        // once this method returns.
        injectAppClosedDetector(instance, appClosedDetectorProvider.get());
    }
}
