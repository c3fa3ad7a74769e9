package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

/**
 * Sets the injected fields of UploadBarManager; the presentation controller is handed over lazily,
 * as the manager declares it.
 */
public final class OverlayControllerMembersInjector implements MembersInjector<UploadBarManager> {
  private final Provider<PresentationController> presentationProvider;
  private final Provider<Logger> logProvider;
  private final Provider<QueueManager> queueManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ProgressBarMapper> mapperProvider;
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public OverlayControllerMembersInjector(Provider<PresentationController> presentationProvider,
      Provider<Logger> logProvider, Provider<QueueManager> queueManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ProgressBarMapper> mapperProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.presentationProvider = presentationProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.mapperProvider = mapperProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<UploadBarManager> create(Provider<PresentationController> presentationProvider,
      Provider<Logger> logProvider, Provider<QueueManager> queueManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ProgressBarMapper> mapperProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new OverlayControllerMembersInjector(presentationProvider, logProvider, queueManagerProvider,
        contextProvider, deviceInfoProvider, mapperProvider, stateMachineProvider, actionFactoryProvider,
        resourceManagerProvider);
  }

  @Override
  public void injectMembers(UploadBarManager instance) {
    instance.presentationManager = DoubleCheck.lazy(presentationProvider);
    instance.log = logProvider.get();
    instance.queueManager = queueManagerProvider.get();
    instance.appContext = contextProvider.get();
    instance.deviceUtils = deviceInfoProvider.get();
    instance.mapper = mapperProvider.get();
    instance.stateMachine = stateMachineProvider.get();
    instance.actionFactory = actionFactoryProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }
}
