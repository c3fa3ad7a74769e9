/*
 * Builds FaceTime objects with their no-argument constructors and then fills their fields with the
 * given members injector, so each returned object is already injected. A null injector fails the
 * Kotlin parameter check before anything is created.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import com.zalviria.sdk.facetime.FaceTimeEvents;
import com.zalviria.sdk.facetime.FaceTimeManager;
import kotlin.jvm.internal.Intrinsics;

public final class FaceTimeModule {

   public final FaceTimeManager newFaceTimeManager(MembersInjector<FaceTimeManager> injector) {
      Intrinsics.checkParameterIsNotNull(injector, "injector");
      FaceTimeManager obj = new FaceTimeManager();
      injector.injectMembers(obj);
      return obj;
   }

   public final FaceTimeEvents newFaceTimeEvents(MembersInjector<FaceTimeEvents> injector) {
      Intrinsics.checkParameterIsNotNull(injector, "injector");
      FaceTimeEvents obj = new FaceTimeEvents();
      injector.injectMembers(obj);
      return obj;
   }
}
