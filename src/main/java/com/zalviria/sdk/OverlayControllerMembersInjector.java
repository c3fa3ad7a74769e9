package com.zalviria.sdk;

import android.content.Context;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Fills the upload bar (UploadBarManager). */
public final class OverlayControllerMembersInjector implements MembersInjector<UploadBarManager> {
  private final Provider<PresentationController> presentationProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<QueueManager> queueManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ProgressBarMapper> mapperProvider;
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public OverlayControllerMembersInjector(Provider<PresentationController> presentationProvider,
      Provider<Logger> loggerProvider, Provider<QueueManager> queueManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ProgressBarMapper> mapperProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.presentationProvider = presentationProvider;
    this.loggerProvider = loggerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.mapperProvider = mapperProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<UploadBarManager> create(Provider<PresentationController> presentationProvider,
      Provider<Logger> loggerProvider, Provider<QueueManager> queueManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ProgressBarMapper> mapperProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new OverlayControllerMembersInjector(presentationProvider, loggerProvider, queueManagerProvider,
        contextProvider, deviceInfoProvider, mapperProvider, stateMachineProvider, actionFactoryProvider,
        resourceManagerProvider);
  }

  @Override
  public void injectMembers(UploadBarManager instance) {
    instance.setPresentationManager(DoubleCheck.lazy(presentationProvider));
    instance.setLog(loggerProvider.get());
    instance.setQueueManager(queueManagerProvider.get());
    instance.setAppContext(contextProvider.get());
    instance.setDeviceUtils(deviceInfoProvider.get());
    instance.setMapper(mapperProvider.get());
    instance.setStateMachine(stateMachineProvider.get());
    instance.setActionFactory(actionFactoryProvider.get());
    instance.setResourceManager(resourceManagerProvider.get());
  }
}
