/*
 * Dagger members injector that supplies LogEntry's five package-private collaborators, each from
 * its own provider. injectMembers resolves every provider once per entry, in the order task model,
 * survey task, video question manager, session info, app info. Each static inject method sets one
 * field. populate reads all five fields, so an entry is usable only after every one is set.
 */
package com.zalviria.sdk.log;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.StudyUtils;
import com.zalviria.sdk.SurveyTask;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

public final class LogEntryInjector implements MembersInjector<LogEntry> {
  private final Provider<TaskModel> taskModelProvider;

  private final Provider<SurveyTask> testInfoProvider;

  private final Provider<VideoQuestionManager> videoQuestionManagerProvider;

  private final Provider<StudyUtils> sessionInfoProvider;

  private final Provider<ApplicationUtils> appInfoProvider;

  public LogEntryInjector(Provider<TaskModel> taskModelProvider,
      Provider<SurveyTask> testInfoProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<StudyUtils> sessionInfoProvider, Provider<ApplicationUtils> appInfoProvider) {
    this.taskModelProvider = taskModelProvider;
    this.testInfoProvider = testInfoProvider;
    this.videoQuestionManagerProvider = videoQuestionManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<LogEntry> create(Provider<TaskModel> taskModelProvider,
      Provider<SurveyTask> testInfoProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<StudyUtils> sessionInfoProvider, Provider<ApplicationUtils> appInfoProvider) {
    return new LogEntryInjector(taskModelProvider, testInfoProvider, videoQuestionManagerProvider, sessionInfoProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(LogEntry instance) {
    injectTaskModel(instance, taskModelProvider.get());
    injectTestInfo(instance, testInfoProvider.get());
    injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Stored as taskModel; populate reads its question type state.
   */
  public static void injectTaskModel(LogEntry instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }

  /**
   * Stored as testInfo; populate reads the task id from its task info.
   */
  public static void injectTestInfo(LogEntry instance, SurveyTask testInfo) {
    instance.testInfo = testInfo;
  }

  /**
   * Stored as videoQuestionManager; populate reads its model's id.
   */
  public static void injectVideoQuestionManager(LogEntry instance,
      VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  /**
   * Stored as sessionInfo; populate reads the client, participant and study ids from it.
   */
  public static void injectSessionInfo(LogEntry instance, StudyUtils sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  /**
   * Stored as appInfo; populate reads its client and version strings.
   */
  public static void injectAppInfo(LogEntry instance, ApplicationUtils appInfo) {
    instance.appInfo = appInfo;
  }
}
