/*
 * Dagger factory that builds a FaceTimeEvents by letting FaceTimeModule construct it and apply the
 * members injector taken from the stored provider. Nothing is cached here, so each get builds a
 * new object. If the module returns null, Preconditions.checkNotNull throws with the given message
 * instead of passing the null on.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeEvents;

public final class FaceTimeEventsFactory implements Factory {
   private final FaceTimeModule module;
   private final Provider<MembersInjector<FaceTimeEvents>> provider;

   public FaceTimeEventsFactory(FaceTimeModule module, Provider<MembersInjector<FaceTimeEvents>> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static FaceTimeEventsFactory create(FaceTimeModule module, Provider<MembersInjector<FaceTimeEvents>> provider) {
      return new FaceTimeEventsFactory(module, provider);
   }

   /**
    * Static form that builds without a factory instance. The module runs the injector before
    * returning the object.
    */
   public static FaceTimeEvents provideFaceTimeEvents(FaceTimeModule module, MembersInjector<FaceTimeEvents> injector) {
      return Preconditions.checkNotNull(module.newFaceTimeEvents(injector), "Cannot return null from a non-@Nullable @Provides method");
   }

   public FaceTimeEvents provideInstance() {
      return provideFaceTimeEvents(this.module, this.provider.get());
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
