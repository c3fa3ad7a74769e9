/*
 * Injects an UploadBarController from ten Dagger providers passed once to the constructor or to
 * create. injectMembers sets the four fields shared by action handlers through
 * BaseActionHandlerMembersInjector, then the controller's own fields through the static inject
 * methods in this class. Most dependencies are resolved from their providers during injectMembers;
 * the state machine is wrapped lazily and the flow-operation provider is handed over itself, so
 * those two are resolved later by the controller.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class UploadBarMembersInjector implements MembersInjector<UploadBarController> {
  /**
   * Provider fields are final and assigned only by the constructor, so one injector always
   * supplies the same providers.
   */
  private final Provider<UploadBarManager> uploadBarManager;

  private final Provider<QueueManager> queueManager;

  private final Provider<DialogHelper> requestManager;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;

  private final Provider<AppSettings> flowOperationProvider;

  private final Provider<Context> context;

  public UploadBarMembersInjector(Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<UploadBarManager> uploadBarManager,
      Provider<QueueManager> queueManager, Provider<DialogHelper> requestManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperationProvider, Provider<Context> context) {
    this.uiHelper = uiHelper;
    this.syncManager = syncManager;
    this.presenter = presenter;
    this.logger = logger;
    this.uploadBarManager = uploadBarManager;
    this.queueManager = queueManager;
    this.requestManager = requestManager;
    this.syncHttpOperationQueue = syncHttpOperationQueue;
    this.flowOperationProvider = flowOperationProvider;
    this.context = context;
  }

  private final Provider<StateMachine> uiHelper;

  private final Provider<ActionFactory> syncManager;

  private final Provider<PresentationController> presenter;

  private final Provider<Logger> logger;

  @Override
  public void injectMembers(UploadBarController instance) {
    // DoubleCheck.lazy defers creating the state machine until the controller first asks for it,
    // and then keeps that instance for this Lazy.
    BaseActionHandlerMembersInjector.injectUiHelper(instance, DoubleCheck.lazy(uiHelper));
    BaseActionHandlerMembersInjector.injectSyncManager(instance, syncManager.get());
    BaseActionHandlerMembersInjector.injectPresenter(instance, presenter.get());
    BaseActionHandlerMembersInjector.injectLogger(instance, logger.get());
    // Each get() here resolves its dependency once per injectMembers call; whether repeated calls
    // share an instance depends on the providers' bindings.
    injectUploadBarManager(instance, uploadBarManager.get());
    injectQueueManager(instance, queueManager.get());
    injectRequestManager(instance, requestManager.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueue.get());
    // The provider is passed rather than a resolved value, so the controller calls get() each time
    // it builds a flow operation, as finishStudy does.
    injectFlowOperation(instance, flowOperationProvider);
    injectContext(instance, context.get());
  }

  public static MembersInjector<UploadBarController> create(
      Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<UploadBarManager> uploadBarManager,
      Provider<QueueManager> queueManager, Provider<DialogHelper> requestManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperationProvider, Provider<Context> context) {
    // Only wraps the providers; no dependency is resolved until injectMembers runs.
    return new UploadBarMembersInjector(uiHelper, syncManager, presenter, logger, uploadBarManager, queueManager, requestManager, syncHttpOperationQueue, flowOperationProvider, context);
  }

  public static void injectContext(UploadBarController instance, Context context) {
    instance.context = context;
  }

  public static void injectSyncHttpOperationQueue(UploadBarController instance, 
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectQueueManager(UploadBarController instance, 
      QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectUploadBarManager(UploadBarController instance, 
      UploadBarManager uploadBarManager) {
    instance.uploadBarManager = uploadBarManager;
  }

  public static void injectRequestManager(UploadBarController instance, 
      DialogHelper requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Stores the provider itself on the controller, which reads it later whenever it needs an
   * AppSettings.
   */
  public static void injectFlowOperation(UploadBarController instance, 
      Provider<AppSettings> flowOperation) {
    instance.flowOperation = flowOperation;
  }
}
