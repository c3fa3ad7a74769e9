/*
 * Dagger factory for ResourcesDownloadStep, the type CoordinatorSelector returns for TBM. Each get
 * fetches a members injector, has InjectionModule create and inject a new step with it, and
 * returns that step once the null check passes.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesDownloadStepProvider implements Factory<ResourcesDownloadStep> {
  private final InjectionModule module;

  private final Provider<MembersInjector<ResourcesDownloadStep>> injectorProvider;

  public ResourcesDownloadStepProvider(InjectionModule module,
      Provider<MembersInjector<ResourcesDownloadStep>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ResourcesDownloadStep get() {
    return provideResourcesDownloadStep(module, injectorProvider.get());
  }

  public static ResourcesDownloadStepProvider create(InjectionModule module,
      Provider<MembersInjector<ResourcesDownloadStep>> injectorProvider) {
    return new ResourcesDownloadStepProvider(module, injectorProvider);
  }

  public static ResourcesDownloadStep provideResourcesDownloadStep(InjectionModule instance,
      MembersInjector<ResourcesDownloadStep> injector) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideResourcesDownloadStep(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
