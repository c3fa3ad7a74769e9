package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

/**
 * Sets ProgressBarMapper.resourceManager, its one injected field; the component also hands over the
 * application context, which it does not keep.
 */
public final class NavigatorMembersInjector implements MembersInjector<ProgressBarMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public NavigatorMembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ProgressBarMapper> create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider) {
    return new NavigatorMembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(ProgressBarMapper instance) {
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(ProgressBarMapper instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
