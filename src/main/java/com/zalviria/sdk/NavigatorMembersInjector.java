package com.zalviria.sdk;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives the upload bar's mapper (ProgressBarMapper) the resources it reads. The context the graph
 * offers is not needed: every text comes from the resources or the model's defaults.
 */
public final class NavigatorMembersInjector implements MembersInjector<ProgressBarMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public NavigatorMembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ProgressBarMapper> create(Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    return new NavigatorMembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(ProgressBarMapper instance) {
    instance.resourceManager = resourceManagerProvider.get();
  }
}
