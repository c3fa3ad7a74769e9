package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NotificationHelper through ChatModule.provideNotificationHelper each time it is asked; nothing is cached here.
 */
public final class FloatingBarManagerFactory implements Factory<NotificationHelper> {
  private final ChatModule module;
  private final Provider<MembersInjector<NotificationHelper>> injectorProvider;
  private final Provider<Context> contextProvider;

  public FloatingBarManagerFactory(ChatModule module, Provider<MembersInjector<NotificationHelper>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static FloatingBarManagerFactory create(ChatModule module, Provider<MembersInjector<NotificationHelper>> injectorProvider, Provider<Context> contextProvider) {
    return new FloatingBarManagerFactory(module, injectorProvider, contextProvider);
  }

  public static NotificationHelper provide(ChatModule module, MembersInjector<NotificationHelper> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationHelper(injector, context));
  }

  @Override
  public NotificationHelper get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
