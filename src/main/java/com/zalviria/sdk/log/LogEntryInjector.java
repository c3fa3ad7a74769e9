package com.zalviria.sdk.log;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.StudyUtils;
import com.zalviria.sdk.SurveyTask;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

/**
 * Gives LogEntry the state objects that populate reads.
 */
public final class LogEntryInjector implements MembersInjector<LogEntry> {
  private final Provider<TaskModel> deviceInfoProvider;

  private final Provider<SurveyTask> testInfoProvider;

  private final Provider<VideoQuestionManager> videoQuestionStateProvider;

  private final Provider<StudyUtils> sessionInfoProvider;

  private final Provider<ApplicationUtils> appInfoProvider;

  public LogEntryInjector(Provider<TaskModel> deviceInfoProvider,
      Provider<SurveyTask> testInfoProvider,
      Provider<VideoQuestionManager> videoQuestionStateProvider,
      Provider<StudyUtils> sessionInfoProvider, Provider<ApplicationUtils> appInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.testInfoProvider = testInfoProvider;
    this.videoQuestionStateProvider = videoQuestionStateProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<LogEntry> create(Provider<TaskModel> deviceInfoProvider,
      Provider<SurveyTask> testInfoProvider,
      Provider<VideoQuestionManager> videoQuestionStateProvider,
      Provider<StudyUtils> sessionInfoProvider, Provider<ApplicationUtils> appInfoProvider) {
    return new LogEntryInjector(deviceInfoProvider, testInfoProvider, videoQuestionStateProvider, sessionInfoProvider, appInfoProvider);
  }

  /**
   * All five are resolved at injection, so an entry reflects the objects current when it was
   * built, not when it is filled.
   */
  @Override
  public void injectMembers(LogEntry instance) {
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectTestInfo(instance, testInfoProvider.get());
    injectVideoQuestionState(instance, videoQuestionStateProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Stored under the field name deviceInfo; populate reads its question type state.
   */
  public static void injectDeviceInfo(LogEntry instance, TaskModel deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * Stored as testInfo; populate takes the task name from it.
   */
  public static void injectTestInfo(LogEntry instance, SurveyTask testInfo) {
    instance.testInfo = testInfo;
  }

  /**
   * Stored as videoQuestionState; populate reads its model's question type.
   */
  public static void injectVideoQuestionState(LogEntry instance,
      VideoQuestionManager videoQuestionState) {
    instance.videoQuestionState = videoQuestionState;
  }

  public static void injectSessionInfo(LogEntry instance, StudyUtils sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  public static void injectAppInfo(LogEntry instance, ApplicationUtils appInfo) {
    instance.appInfo = appInfo;
  }
}
