/*
 * Dagger members injector that fills ten fields of a VideoQuestionManager from ten providers it
 * keeps from construction. Callers build it through create or the constructor, then call
 * injectMembers once per manager instance. injectMembers resolves eight providers at once, hands
 * over the VideoQuestionUpload provider unresolved, and wraps the Logger provider in a lazy that
 * resolves on first use. The static inject methods are the per-field setters it relies on, and
 * each can also be called alone to set a single field.
 */
package com.zalviria.sdk.videoquestion;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.ActionFactory;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.SdkSession;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.VideoQuestionUpload;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;

public final class VideoQuestionFragment_MembersInjector implements MembersInjector<VideoQuestionManager> {
    /**
     * Providers match fields by type rather than by field name: for example cameraProvider
     * supplies the TaskModel stored by injectCamera, and logProvider supplies the SdkSession
     * stored by injectLog.
     */
    private final Provider<Logger> analyticsProvider;
    private final Provider<TaskModel> cameraProvider;
    private final Provider<FaceTimeManager> facetimeProvider;
    private final Provider<VideoQuestionUpload> frameProvider;
    private final Provider<ResourceManager> entryProvider;
    private final Provider<VideoQuestionModelParser> questionProvider;
    private final Provider<QueueManager> recordingProvider;
    private final Provider<SdkSession> logProvider;
    private final Provider<ActionFactory> submitProvider;
    private final Provider<StateMachine> uploadProvider;

    /**
     * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails
     * to compile rather than swapping dependencies.
     */
    public VideoQuestionFragment_MembersInjector(Provider<VideoQuestionModelParser> questionProvider,
                                                 Provider<VideoQuestionUpload> frameProvider,
                                                 Provider<QueueManager> recordingProvider,
                                                 Provider<FaceTimeManager> facetimeProvider,
                                                 Provider<ResourceManager> entryProvider,
                                                 Provider<TaskModel> cameraProvider,
                                                 Provider<StateMachine> uploadProvider,
                                                 Provider<ActionFactory> submitProvider,
                                                 Provider<SdkSession> logProvider,
                                                 Provider<Logger> analyticsProvider) {
        this.questionProvider = questionProvider;
        this.frameProvider = frameProvider;
        this.recordingProvider = recordingProvider;
        this.facetimeProvider = facetimeProvider;
        this.entryProvider = entryProvider;
        this.cameraProvider = cameraProvider;
        this.uploadProvider = uploadProvider;
        this.submitProvider = submitProvider;
        this.logProvider = logProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<VideoQuestionManager> create(Provider<VideoQuestionModelParser> questionProvider,
                                                               Provider<VideoQuestionUpload> frameProvider,
                                                               Provider<QueueManager> recordingProvider,
                                                               Provider<FaceTimeManager> facetimeProvider,
                                                               Provider<ResourceManager> entryProvider,
                                                               Provider<TaskModel> cameraProvider,
                                                               Provider<StateMachine> uploadProvider,
                                                               Provider<ActionFactory> submitProvider,
                                                               Provider<SdkSession> logProvider,
                                                               Provider<Logger> analyticsProvider) {
        return new VideoQuestionFragment_MembersInjector(questionProvider, frameProvider, recordingProvider, facetimeProvider, entryProvider, cameraProvider, uploadProvider, submitProvider, logProvider, analyticsProvider);
    }

    /**
     * Each static inject method writes straight into a VideoQuestionManager field, so those fields
     * must stay visible to this class and cannot be made private.
     */
    public static void injectQuestion(VideoQuestionManager model, VideoQuestionModelParser modelMapper) {
        model.videoQuestionModelMapper = modelMapper;
    }

    /**
     * Stores the Provider itself, not an instance, so the manager decides when to call get() and
     * may call it more than once.
     */
    public static void injectFrame(VideoQuestionManager obj, Provider<VideoQuestionUpload> packetProvider) {
        obj.providerVideoQuestionPacket = packetProvider;
    }

    public static void injectFacetime(VideoQuestionManager obj, FaceTimeManager faceTimeManager) {
        obj.faceTimeManager = faceTimeManager;
    }

    public static void injectRecording(VideoQuestionManager obj, QueueManager queueManager) {
        obj.queueManager = queueManager;
    }

    public static void injectEntry(VideoQuestionManager obj, ResourceManager resourceManager) {
        obj.resourceManager = resourceManager;
    }

    public static void injectUpload(VideoQuestionManager obj, StateMachine stateMachine) {
        obj.stateMachine = stateMachine;
    }

    public static void injectSubmit(VideoQuestionManager obj, ActionFactory actionFactory) {
        obj.actionFactory = actionFactory;
    }

    public static void injectCamera(VideoQuestionManager obj, TaskModel studyManager) {
        obj.studyManager = studyManager;
    }

    public static void injectLog(VideoQuestionManager obj, SdkSession sessionStore) {
        obj.sessionStore = sessionStore;
    }

    /**
     * Receives a Lazy, so the Logger is not built until the manager first calls get() on it.
     */
    public static void injectAnalytics(VideoQuestionManager obj, Lazy<Logger> log) {
        obj.log = log;
    }

    @Override
    public void injectMembers(VideoQuestionManager instance) {
        // Providers are resolved in this order; if one get() throws, the fields set by the later
        // lines stay unset on the instance.
        injectQuestion(instance, this.questionProvider.get());
        injectFrame(instance, this.frameProvider);
        injectRecording(instance, this.recordingProvider.get());
        injectFacetime(instance, this.facetimeProvider.get());
        injectEntry(instance, this.entryProvider.get());
        injectCamera(instance, this.cameraProvider.get());
        injectUpload(instance, this.uploadProvider.get());
        injectSubmit(instance, this.submitProvider.get());
        injectLog(instance, this.logProvider.get());
        // DoubleCheck.lazy memoizes the first result, so repeated get() calls on the stored Lazy
        // return the same Logger.
        injectAnalytics(instance, DoubleCheck.lazy(this.analyticsProvider));
    }
}
