/*
 * Dagger members injector that fills InterceptManager's public fields from three providers.
 * injectMembers resolves the state machine and the resource manager at injection time, but stores
 * the logger provider itself rather than a Logger instance. Each static inject method sets one
 * field and can be called on its own.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.log.Logger;

public final class InterceptManagerInjector implements MembersInjector<InterceptManager> {
  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public InterceptManagerInjector(Provider<StateMachine> stateMachineProvider,
      Provider<Logger> loggerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.loggerProvider = loggerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<InterceptManager> create(
      Provider<StateMachine> stateMachineProvider, Provider<Logger> loggerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new InterceptManagerInjector(stateMachineProvider, loggerProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(InterceptManager instance) {
    injectStateMachine(instance, stateMachineProvider.get());
    // Unlike the other two, this passes the provider unresolved, matching the Provider<Logger>
    // field type.
    injectLogger(instance, loggerProvider);
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(InterceptManager instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectStateMachine(InterceptManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectLogger(InterceptManager instance, Provider<Logger> logger) {
    instance.loggerProvider = logger;
  }
}
