package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.log.Logger;

/**
 * Fills all six RecordManager fields from providers, and each get() runs once per injection.
 * RecordManager reads these fields directly, so start, recordTouch and the other methods need
 * injection done first.
 */
public final class RecordManagerInjector implements MembersInjector<RecordManager> {
  private final Provider<SessionRecorder> recorderProvider;

  private final Provider<DeviceInfo> networkStateProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SdkSession> settingsProvider;

  private final Provider<CoordinatorSelector> sessionProvider;

  public RecordManagerInjector(Provider<SessionRecorder> recorderProvider,
      Provider<DeviceInfo> networkStateProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<SdkSession> settingsProvider,
      Provider<CoordinatorSelector> sessionProvider) {
    this.recorderProvider = recorderProvider;
    this.networkStateProvider = networkStateProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<RecordManager> create(Provider<SessionRecorder> recorderProvider,
      Provider<DeviceInfo> networkStateProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<SdkSession> settingsProvider,
      Provider<CoordinatorSelector> sessionProvider) {
    return new RecordManagerInjector(recorderProvider, networkStateProvider, loggerProvider, contextProvider, settingsProvider, sessionProvider);
  }

  public static void injectContext(RecordManager instance, Context context) {
    instance.context = context;
  }

  public static void injectSession(RecordManager instance, CoordinatorSelector session) {
    instance.session = session;
  }

  public static void injectRecorder(RecordManager instance, SessionRecorder recorder) {
    instance.recorder = recorder;
  }

  public static void injectLogger(RecordManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSettings(RecordManager instance, SdkSession settings) {
    instance.settings = settings;
  }

  public static void injectNetworkState(RecordManager instance, DeviceInfo networkState) {
    instance.networkState = networkState;
  }

  /**
   * Injection order has no effect here because each setter only assigns a field.
   */
  @Override
  public void injectMembers(RecordManager instance) {
    injectRecorder(instance, recorderProvider.get());
    injectNetworkState(instance, networkStateProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
