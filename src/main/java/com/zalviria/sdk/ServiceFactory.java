package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReplayBitmapCapture instances; each get() creates and injects a new one.
 */
public final class ServiceFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<ReplayBitmapCapture>> replayBitmapCaptureInjectorProvider;

  public ServiceFactory(AppModule module,
      Provider<MembersInjector<ReplayBitmapCapture>> replayBitmapCaptureInjectorProvider) {
    this.module = module;
    this.replayBitmapCaptureInjectorProvider = replayBitmapCaptureInjectorProvider;
  }

  public static ReplayBitmapCapture proxyProvideReplayBitmapCapture(AppModule instance,
      MembersInjector<ReplayBitmapCapture> replayBitmapCaptureInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideReplayBitmapCapture(replayBitmapCaptureInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(AppModule module,
      Provider<MembersInjector<ReplayBitmapCapture>> replayBitmapCaptureInjectorProvider) {
    return new ServiceFactory(module, replayBitmapCaptureInjectorProvider);
  }

  @Override
  public ReplayBitmapCapture get() {
    return proxyProvideReplayBitmapCapture(module, replayBitmapCaptureInjectorProvider.get());
  }
}
