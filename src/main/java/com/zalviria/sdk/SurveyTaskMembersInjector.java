/*
 * Injects SurveyTask's five dependencies as a Dagger MembersInjector: it holds one Provider per
 * field, and injectMembers copies each into the matching public field of a task built by the empty
 * constructor. Four fields receive the object that get() returns at injection time, while settings
 * receives the Provider itself so it is resolved later. Each static inject method sets one field
 * and can be called on its own, and create is the factory that builds the injector from the
 * providers.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyTaskMembersInjector implements MembersInjector<SurveyTask> {
    private final Provider<AppSettings> settingsProvider;
    private final Provider<SyncHttpOperationQueue> studyResourcesProvider;
    private final Provider<TaskInfoModelMapper> taskInfoModelMapperProvider;
    private final Provider<TaskModel> studyManagerProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public SurveyTaskMembersInjector(Provider<AppSettings> settingsProvider,
                                     Provider<SyncHttpOperationQueue> studyResourcesProvider,
                                     Provider<TaskInfoModelMapper> taskInfoModelMapperProvider,
                                     Provider<TaskModel> studyManagerProvider,
                                     Provider<ResourceManager> resourceManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.studyResourcesProvider = studyResourcesProvider;
        this.taskInfoModelMapperProvider = taskInfoModelMapperProvider;
        this.studyManagerProvider = studyManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Does the same as the constructor, returning the instance as the MembersInjector interface
     * type for callers that need only that.
     */
    public static MembersInjector<SurveyTask>
    create(Provider<AppSettings> providerSettings, Provider<SyncHttpOperationQueue> providerStudyResources,
           Provider<TaskInfoModelMapper> providerTaskInfoModelMapper, Provider<TaskModel> providerStudyManager, Provider<ResourceManager> providerResourceManager) {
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
     * Stores the Provider unresolved to match the Provider-typed field, unlike the other inject
     * methods, which take instances.
     */
    public static void injectSettings(SurveyTask surveyTask, Provider<AppSettings> settings) {
        surveyTask.settings = settings;
    }

    @Override
    public void injectMembers(final SurveyTask surveyTask) {
        // Each get() runs once per injectMembers call, so a task keeps whatever instances the
        // providers returned at that moment.
        injectSettings(surveyTask, settingsProvider);
        injectStudyResources(surveyTask, studyResourcesProvider.get());
        injectTaskInfoModelMapper(surveyTask, taskInfoModelMapperProvider.get());
        injectStudyManager(surveyTask, studyManagerProvider.get());
        injectResourceManager(surveyTask, resourceManagerProvider.get());
    }
}
