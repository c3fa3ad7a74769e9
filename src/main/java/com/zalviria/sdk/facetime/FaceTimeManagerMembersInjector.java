/*
 * Dagger members injector for FaceTimeManager. The constructor or create stores one provider per
 * dependency, and injectMembers copies a value from each into the manager's package-private fields
 * through the static setters. The logger is wrapped in DoubleCheck.lazy, so it is obtained on
 * first use and then reused. Every other dependency is fetched once at injection time.
 */
package com.zalviria.sdk.facetime;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.SessionRecorder;
import com.zalviria.sdk.SurveyTask;
import com.zalviria.sdk.TaskElapsedTimeManager2;
import com.zalviria.sdk.log.Logger;

public final class FaceTimeManagerMembersInjector implements MembersInjector<FaceTimeManager> {
  /**
   * Each field holds the source of one FaceTimeManager dependency; nothing is fetched until
   * injectMembers runs.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SessionRecorder> stateListenerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QueueManager> taskQueueProvider;

  private final Provider<FaceTimeEvents> uploadTaskProvider;

  private final Provider<DeviceInfo> deviceProfileProvider;

  private final Provider<TaskElapsedTimeManager2> clockProvider;

  private final Provider<SurveyTask> screenInfoProvider;

  public FaceTimeManagerMembersInjector(Provider<Logger> loggerProvider,
      Provider<SessionRecorder> stateListenerProvider, Provider<Context> contextProvider,
      Provider<QueueManager> taskQueueProvider, Provider<FaceTimeEvents> uploadTaskProvider,
      Provider<DeviceInfo> deviceProfileProvider, Provider<TaskElapsedTimeManager2> clockProvider,
      Provider<SurveyTask> screenInfoProvider) {
    this.loggerProvider = loggerProvider;
    this.stateListenerProvider = stateListenerProvider;
    this.contextProvider = contextProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.uploadTaskProvider = uploadTaskProvider;
    this.deviceProfileProvider = deviceProfileProvider;
    this.clockProvider = clockProvider;
    this.screenInfoProvider = screenInfoProvider;
  }

  public static MembersInjector<FaceTimeManager> create(Provider<Logger> loggerProvider,
      Provider<SessionRecorder> stateListenerProvider, Provider<Context> contextProvider,
      Provider<QueueManager> taskQueueProvider, Provider<FaceTimeEvents> uploadTaskProvider,
      Provider<DeviceInfo> deviceProfileProvider, Provider<TaskElapsedTimeManager2> clockProvider,
      Provider<SurveyTask> screenInfoProvider) {
    return new FaceTimeManagerMembersInjector(loggerProvider, stateListenerProvider, contextProvider, taskQueueProvider, uploadTaskProvider, deviceProfileProvider, clockProvider, screenInfoProvider);
  }

  /**
   * The static setters assign fields directly, which works only because this class shares the
   * manager's package.
   */
  public static void setContext(FaceTimeManager instance, Context context) {
    instance.context = context;
  }

  public static void setUploadTask(FaceTimeManager instance, FaceTimeEvents uploadTask) {
    instance.uploadTask = uploadTask;
  }

  public static void setTaskQueue(FaceTimeManager instance, QueueManager taskQueue) {
    instance.taskQueue = taskQueue;
  }

  public static void setStateListener(FaceTimeManager instance, SessionRecorder stateListener) {
    instance.stateListener = stateListener;
  }

  public static void setClock(FaceTimeManager instance, TaskElapsedTimeManager2 clock) {
    instance.clock = clock;
  }

  public static void setScreenInfo(FaceTimeManager instance, SurveyTask screenInfo) {
    instance.screenInfo = screenInfo;
  }

  public static void setDeviceProfile(FaceTimeManager instance, DeviceInfo deviceProfile) {
    instance.deviceProfile = deviceProfile;
  }

  public static void setLogger(FaceTimeManager instance, Lazy<Logger> logger) {
    instance.logger = logger;
  }

  @Override
  public void injectMembers(FaceTimeManager instance) {
    // Providers are called in this order, once per injection; a provider that throws leaves the
    // fields after it unset.
    setLogger(instance, DoubleCheck.lazy(loggerProvider));
    setStateListener(instance, stateListenerProvider.get());
    setContext(instance, contextProvider.get());
    setTaskQueue(instance, taskQueueProvider.get());
    // The provider is called once for the fallback uploadTask and also stored itself, so
    // stopRecording can ask it for a FaceTimeEvents per segment; whether those are distinct
    // objects depends on the binding's scope.
    setUploadTask(instance, uploadTaskProvider.get());
    instance.uploadTaskProvider = uploadTaskProvider;
    setDeviceProfile(instance, deviceProfileProvider.get());
    setClock(instance, clockProvider.get());
    setScreenInfo(instance, screenInfoProvider.get());
  }
}
