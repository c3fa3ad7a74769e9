/*
 * Dagger factory that builds a FaceTimeManager through FaceTimeModule, first asking the stored
 * provider for the members injector. Every get call creates and injects a fresh manager, as no
 * instance is kept. A null result from the module throws through Preconditions.checkNotNull.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeManager;

public final class FaceTimeManagerFactory implements Factory {
   private final FaceTimeModule module;
   private final Provider<MembersInjector<FaceTimeManager>> provider;

   public FaceTimeManagerFactory(FaceTimeModule module, Provider<MembersInjector<FaceTimeManager>> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static FaceTimeManagerFactory create(FaceTimeModule module, Provider<MembersInjector<FaceTimeManager>> provider) {
      return new FaceTimeManagerFactory(module, provider);
   }

   /**
    * Static entry point; it takes the injector directly, so a caller that already has one does not
    * need a provider.
    */
   public static FaceTimeManager provideFaceTimeManager(FaceTimeModule module, MembersInjector<FaceTimeManager> injector) {
      return Preconditions.checkNotNull(module.newFaceTimeManager(injector), "Cannot return null from a non-@Nullable @Provides method");
   }

   public FaceTimeManager provideInstance() {
      return provideFaceTimeManager(this.module, this.provider.get());
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
