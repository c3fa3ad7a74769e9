/*
 * Dagger factory for InterceptWebViewClient built from an InterceptModule and a provider of its
 * members injector. Each get fetches the injector, lets the module create and inject a new client,
 * and throws through Preconditions.checkNotNull if the module returns null.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.intercept.InterceptWebViewClient;

public final class InterceptWebViewClientFactory implements Factory {
   private InterceptModule module;
   private Provider<MembersInjector<InterceptWebViewClient>> provider;

   public InterceptWebViewClientFactory(InterceptModule module, Provider<MembersInjector<InterceptWebViewClient>> provider) {
      this.module = module;
      this.provider = provider;
   }

   /**
    * Static path that needs no factory object; the module applies the injector before this
    * returns.
    */
   public static InterceptWebViewClient provideInterceptWebViewClient(InterceptModule module, MembersInjector<InterceptWebViewClient> injector) {
      return Preconditions.checkNotNull(module.newInterceptWebViewClient(injector), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Uses module and provider as they were assigned on this instance; both are given to the
    * constructor.
    */
   public InterceptWebViewClient provideInstance() {
      return provideInterceptWebViewClient(this.module, this.provider.get());
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
