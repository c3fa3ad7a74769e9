/*
 * Dagger members injector that fills ChatHeadsLocator's three public dependency fields from their
 * providers. injectMembers reads each provider once per call and assigns deviceUtils, stateMachine
 * and coordinatorFactory in that order. The static inject methods each do a single assignment and
 * can be called directly. Injection must happen before the locator's screen, margin or activity
 * lookups, which throw while those fields are null.
 */
package com.zalviria.sdk.chatheads;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.CoordinatorSelector;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.StateMachine;

public final class ChatHeadsLocatorMembersInjector implements MembersInjector<ChatHeadsLocator> {

  private final Provider<DeviceInfo> deviceUtilsProvider;
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<CoordinatorSelector> coordinatorFactoryProvider;

  public ChatHeadsLocatorMembersInjector(Provider<DeviceInfo> deviceUtilsProvider, Provider<StateMachine> stateMachineProvider, Provider<CoordinatorSelector> coordinatorFactoryProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  /**
   * Builds a new injector each time; the providers are kept and only read when injectMembers runs.
   */
  public static MembersInjector<ChatHeadsLocator> create(Provider<DeviceInfo> deviceUtils, Provider<StateMachine> stateMachine, Provider<CoordinatorSelector> coordinatorFactory) {
    return new ChatHeadsLocatorMembersInjector(deviceUtils, stateMachine, coordinatorFactory);
  }

  public static void injectCoordinatorFactory(ChatHeadsLocator instance, CoordinatorSelector coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  public static void injectStateMachine(ChatHeadsLocator instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectDeviceUtils(ChatHeadsLocator instance, DeviceInfo deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @Override // com.zalviria.sdk.MembersInjector
  public void injectMembers(ChatHeadsLocator instance) {
    // Each call gets fresh values from the providers, so the locator gets whatever instances the
    // providers hand out at that time.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }
}
