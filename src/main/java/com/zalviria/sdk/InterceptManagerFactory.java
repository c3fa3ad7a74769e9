/*
 * Dagger factory for InterceptManager that asks the stored provider for a members injector and
 * hands it to InterceptModule, which constructs and injects the manager. Nothing is cached here,
 * so each get yields a new manager. A null result from the module throws from
 * Preconditions.checkNotNull instead of being returned.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.intercept.InterceptManager;

public final class InterceptManagerFactory implements Factory {
   private final InterceptModule module;
   private final Provider<MembersInjector<InterceptManager>> provider;

   public InterceptManagerFactory(InterceptModule module, Provider<MembersInjector<InterceptManager>> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static InterceptManagerFactory create(InterceptModule module, Provider<MembersInjector<InterceptManager>> provider) {
      return new InterceptManagerFactory(module, provider);
   }

   /**
    * Callable without a factory instance when an injector is already at hand.
    */
   public static InterceptManager provideInterceptManager(InterceptModule module, MembersInjector<InterceptManager> injector) {
      return Preconditions.checkNotNull(module.newInterceptManager(injector), "Cannot return null from a non-@Nullable @Provides method");
   }

   public InterceptManager provideInstance() {
      return provideInterceptManager(this.module, this.provider.get());
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
