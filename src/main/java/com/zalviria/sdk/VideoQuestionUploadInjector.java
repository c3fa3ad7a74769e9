/*
 * Injects a VideoQuestionUpload with its logger, its study and application helpers, and the queue
 * manager it reports upload results to. Each dependency is resolved from its provider when
 * injectMembers runs.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoQuestionUploadInjector implements MembersInjector<VideoQuestionUpload> {
  private final Provider<Logger> loggerProvider;

  private final Provider<StudyUtils> studyUtilsProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  // This must be the manager the item was enqueued on, so that its onSuccess and onFailure calls
  // reach the sets that hold the item.
  private final Provider<QueueManager> queueManagerProvider;

  public VideoQuestionUploadInjector(Provider<Logger> loggerProvider,
      Provider<StudyUtils> studyUtilsProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<QueueManager> queueManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  // Only stores the providers; nothing is fetched until an instance is injected.
  public static MembersInjector<VideoQuestionUpload> create(Provider<Logger> loggerProvider,
      Provider<StudyUtils> studyUtilsProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new VideoQuestionUploadInjector(loggerProvider, studyUtilsProvider, applicationUtilsProvider, queueManagerProvider);
  }

  public static void injectLogger(VideoQuestionUpload instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectStudyUtils(VideoQuestionUpload instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectApplicationUtils(VideoQuestionUpload instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectQueueManager(VideoQuestionUpload instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  @Override
  public void injectMembers(VideoQuestionUpload instance) {
    // Unlike QueueManagerInjector, this resolves the logger eagerly with get, since this class
    // holds a plain Logger rather than a Lazy.
    injectLogger(instance, loggerProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
  }
}
