package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() returns a new RecordManager, and its recording flag starts false.
 */
public final class RecordManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<RecordManager>> recordManagerInjectorProvider;

  public RecordManagerFactory(AppModule module,
      Provider<MembersInjector<RecordManager>> recordManagerInjectorProvider) {
    this.module = module;
    this.recordManagerInjectorProvider = recordManagerInjectorProvider;
  }

  @Override
  public RecordManager get() {
    return proxyProvideRecordManager(module, recordManagerInjectorProvider.get());
  }

  public static RecordManager proxyProvideRecordManager(AppModule instance,
      MembersInjector<RecordManager> recordManagerInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideRecordManager(recordManagerInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordManagerFactory create(AppModule module,
      Provider<MembersInjector<RecordManager>> recordManagerInjectorProvider) {
    return new RecordManagerFactory(module, recordManagerInjectorProvider);
  }
}
