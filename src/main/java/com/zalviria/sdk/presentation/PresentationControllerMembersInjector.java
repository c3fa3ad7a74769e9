/*
 * Fills the five injectable fields of a PresentationController from Dagger providers. The
 * constructor, or create(), keeps the providers. injectMembers() then takes a value from each and
 * hands it to the matching static inject method, which assigns the public field directly. The
 * static methods can also be called alone to set a single field.
 */
package com.zalviria.sdk.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.TransitionSelector;

public final class PresentationControllerMembersInjector implements MembersInjector<PresentationController> {
   private final Provider<PresentationMapper> mapperProvider;
   private final Provider<Context> contextProvider;
   private final Provider<StateMachine> stateMachineProvider;
   private final Provider<TransitionSelector> transitionFactoryProvider;
   private final Provider<RecordManager> recordManagerProvider;


   public PresentationControllerMembersInjector(Provider<PresentationMapper> mapperProvider, Provider<Context> contextProvider, Provider<StateMachine> stateMachineProvider, Provider<TransitionSelector> transitionFactoryProvider, Provider<RecordManager> recordManagerProvider) {
      this.mapperProvider = mapperProvider;
      this.contextProvider = contextProvider;
      this.stateMachineProvider = stateMachineProvider;
      this.transitionFactoryProvider = transitionFactoryProvider;
      this.recordManagerProvider = recordManagerProvider;
   }

   /**
    * Static factory that takes its arguments in the same order as the constructor.
    */
   public static MembersInjector<PresentationController> create(Provider<PresentationMapper> mapper, Provider<Context> appContext, Provider<StateMachine> stateMachine, Provider<TransitionSelector> transitionFactory, Provider<RecordManager> recordManager) {
      return new PresentationControllerMembersInjector(mapper, appContext, stateMachine, transitionFactory, recordManager);
   }

   public static void injectAppContext(PresentationController instance, Context appContext) {
      instance.appContext = appContext;
   }

   public static void injectTransitionFactory(PresentationController instance, TransitionSelector transitionFactory) {
      instance.transitionFactory = transitionFactory;
   }

   public static void injectRecordManager(PresentationController instance, RecordManager recordManager) {
      instance.recordManager = recordManager;
   }

   public static void injectPresentationMapper(PresentationController instance, PresentationMapper presentationMapper) {
      instance.presentationMapper = presentationMapper;
   }

   public static void injectStateMachine(PresentationController instance, Lazy<StateMachine> stateMachine) {
      instance.stateMachine = stateMachine;
   }

   @Override
   public void injectMembers(PresentationController instance) {
      // Four providers are asked for their values during injection; the state machine provider is
      // not called here.
      injectPresentationMapper(instance, this.mapperProvider.get());
      injectAppContext(instance, this.contextProvider.get());
      // DoubleCheck.lazy defers the provider call to the first get(). After that it returns the
      // same instance for every later get(), even across threads.
      injectStateMachine(instance, DoubleCheck.lazy(this.stateMachineProvider));
      injectTransitionFactory(instance, this.transitionFactoryProvider.get());
      injectRecordManager(instance, this.recordManagerProvider.get());
   }
}
