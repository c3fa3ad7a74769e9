package com.zalviria.sdk;

/**
 * Fills a SurveyTask's public fields from providers, since SurveyTask has only a no-argument
 * constructor.
 */
public final class SurveyTaskMembersInjector implements st<SurveyTask> {
    private final tb<AppSettings> settingsProvider;
    private final tb<SyncHttpOperationQueue> studyResourcesProvider;
    private final tb<TaskInfoModelMapper> taskInfoModelMapperProvider;
    private final tb<TaskModel> studyManagerProvider;
    private final tb<ResourceManager> resourceManagerProvider;

    public SurveyTaskMembersInjector(tb<AppSettings> settingsProvider,
                                     tb<SyncHttpOperationQueue> studyResourcesProvider,
                                     tb<TaskInfoModelMapper> taskInfoModelMapperProvider,
                                     tb<TaskModel> studyManagerProvider,
                                     tb<ResourceManager> resourceManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.studyResourcesProvider = studyResourcesProvider;
        this.taskInfoModelMapperProvider = taskInfoModelMapperProvider;
        this.studyManagerProvider = studyManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static st<SurveyTask>
    create(tb<AppSettings> providerSettings, tb<SyncHttpOperationQueue> providerStudyResources,
           tb<TaskInfoModelMapper> providerTaskInfoModelMapper, tb<TaskModel> providerStudyManager, tb<ResourceManager> providerResourceManager) {
        return new SurveyTaskMembersInjector(providerSettings, providerStudyResources, providerTaskInfoModelMapper, providerStudyManager, providerResourceManager);
    }

    public static void injectResourceManager(SurveyTask surveyTask, ResourceManager resourceManager) {
        surveyTask.resourceManager = resourceManager;
    }

    public static void injectStudyResources(SurveyTask surveyTask, SyncHttpOperationQueue studyResources) {
        surveyTask.studyResources = studyResources;
    }

    public static void injectStudyManager(SurveyTask surveyTask, TaskModel taskModel) {
        surveyTask.studyManager = taskModel;
    }

    public static void injectTaskInfoModelMapper(SurveyTask surveyTask, TaskInfoModelMapper taskInfoModelMapper) {
        surveyTask.taskInfoModelMapper = taskInfoModelMapper;
    }

    /**
     * Stores the provider itself rather than a value, so the settings are read from it at use
     * time.
     */
    public static void injectSettings(SurveyTask surveyTask, tb<AppSettings> settings) {
        surveyTask.settings = settings;
    }

    /**
     * Every other field takes the value its provider returns when this runs, so later provider
     * changes do not reach an already filled task.
     */
    @Override
    public void a(final SurveyTask surveyTask) {
        injectSettings(surveyTask, settingsProvider);
        injectStudyResources(surveyTask, studyResourcesProvider.b());
        injectTaskInfoModelMapper(surveyTask, taskInfoModelMapperProvider.b());
        injectStudyManager(surveyTask, studyManagerProvider.b());
        injectResourceManager(surveyTask, resourceManagerProvider.b());
    }
}
