/*
 * Dagger members injector that gives a BrowserSession its ResourceManager. It must run before
 * populate, which reads that field.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ResourceManager;

public final class ResourceStringsPopulatorMembersInjector implements MembersInjector<BrowserSession> {
  private final Provider<ResourceManager> resourcesManagerProvider;

  public ResourceStringsPopulatorMembersInjector(Provider<ResourceManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  public static MembersInjector<BrowserSession> create(Provider<ResourceManager> resourcesManagerProvider) {
    return new ResourceStringsPopulatorMembersInjector(resourcesManagerProvider);
  }

  @Override
  public void injectMembers(BrowserSession instance) {
    // The provider is asked on every injection, so the provider's scope decides whether sessions
    // share one manager.
    injectResourcesManager(instance, resourcesManagerProvider.get());
  }

  public static void injectResourcesManager(BrowserSession instance,
      ResourceManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }
}
