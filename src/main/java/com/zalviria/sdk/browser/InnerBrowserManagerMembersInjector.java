/*
 * Dagger members injector that fills six fields of a BrowserController from providers. The
 * provider names differ from the fields they fill: eventBus goes to config, settings to
 * coordinatorFactory, populator to mapper, resource to alertUtils, logger to log and context to
 * applicationContext. Each provider is asked once per injectMembers call.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.CoordinatorSelector;
import com.zalviria.sdk.DialogHelper;
import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.log.Logger;

public final class InnerBrowserManagerMembersInjector implements MembersInjector<BrowserController> {
  private final Provider<RecordManager> eventBusProvider;
  private final Provider<CoordinatorSelector> settingsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<BrowserSession> populatorProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<DialogHelper> resourceProvider;

  /**
   * Arguments come in the order logger, resource, context, eventBus, populator, settings, which
   * differs from the field order above. All six types are distinct, so a swapped argument fails to
   * compile.
   */
  public InnerBrowserManagerMembersInjector(Provider<Logger> loggerProvider, Provider<DialogHelper> resourceProvider, Provider<Context> contextProvider, Provider<RecordManager> eventBusProvider, Provider<BrowserSession> populatorProvider, Provider<CoordinatorSelector> settingsProvider) {
    this.loggerProvider = loggerProvider;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.populatorProvider = populatorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BrowserController> create(Provider<Logger> loggerProvider, Provider<DialogHelper> resourceProvider, Provider<Context> contextProvider, Provider<RecordManager> eventBusProvider, Provider<BrowserSession> populatorProvider, Provider<CoordinatorSelector> settingsProvider) {
    return new InnerBrowserManagerMembersInjector(loggerProvider, resourceProvider, contextProvider, eventBusProvider, populatorProvider, settingsProvider);
  }

  public static void injectContext(BrowserController instance, Context context) {
    // Stores whatever Context the provider supplies; nothing here narrows it to the application
    // context.
    instance.applicationContext = context;
  }

  public static void injectLogger(BrowserController instance, Logger logger) {
    instance.log = logger;
  }

  public static void injectSettings(BrowserController instance, CoordinatorSelector settings) {
    instance.coordinatorFactory = settings;
  }

  public static void injectPopulator(BrowserController instance, BrowserSession populator) {
    instance.mapper = populator;
  }

  public static void injectEventBus(BrowserController instance, RecordManager eventBus) {
    instance.config = eventBus;
  }

  public static void injectResource(BrowserController instance, DialogHelper resource) {
    instance.alertUtils = resource;
  }


  /**
   * The fields are set one after another in a fixed order. A provider that throws stops injection
   * partway, leaving the later fields unset.
   */
  @Override
  public void injectMembers(BrowserController instance) {
    injectLogger(instance, loggerProvider.get());
    injectResource(instance, resourceProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPopulator(instance, populatorProvider.get());
    injectSettings(instance, settingsProvider.get());
  }
}
