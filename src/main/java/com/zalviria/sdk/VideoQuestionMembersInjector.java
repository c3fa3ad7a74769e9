/*
 * Injects a VideoQuestionController from eight Dagger providers given to the constructor or to
 * create. injectMembers first sets the four fields shared by action handlers through
 * BaseActionHandlerMembersInjector, then the browser controller, video question manager, HTTP
 * operation queue and flow-operation provider through this class's static setters. The state
 * machine arrives as a Lazy and the flow-operation provider is stored as is; everything else is
 * resolved during injection.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

public final class VideoQuestionMembersInjector implements MembersInjector<VideoQuestionController> {
  /**
   * All provider fields are final and set only in the constructor.
   */
  private final Provider<VideoQuestionManager> videoQuestionManager;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;

  private final Provider<AppSettings> flowOperationProvider;

  public VideoQuestionMembersInjector(Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<BrowserController> innerBrowserManager,
      Provider<VideoQuestionManager> videoQuestionManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperationProvider) {
    this.uiHelper = uiHelper;
    this.syncManager = syncManager;
    this.presenter = presenter;
    this.logger = logger;
    this.innerBrowserManager = innerBrowserManager;
    this.videoQuestionManager = videoQuestionManager;
    this.syncHttpOperationQueue = syncHttpOperationQueue;
    this.flowOperationProvider = flowOperationProvider;
  }

  private final Provider<StateMachine> uiHelper;

  private final Provider<ActionFactory> syncManager;

  private final Provider<PresentationController> presenter;

  private final Provider<Logger> logger;

  private final Provider<BrowserController> innerBrowserManager;

  @Override
  public void injectMembers(VideoQuestionController instance) {
    // DoubleCheck.lazy makes the state machine resolve on first access and reuse that result,
    // deferring its creation past injection.
    BaseActionHandlerMembersInjector.injectUiHelper(instance, DoubleCheck.lazy(uiHelper));
    BaseActionHandlerMembersInjector.injectSyncManager(instance, syncManager.get());
    BaseActionHandlerMembersInjector.injectPresenter(instance, presenter.get());
    BaseActionHandlerMembersInjector.injectLogger(instance, logger.get());
    // These resolve now, in this order, so a provider that throws makes injectMembers throw and
    // leaves the later fields unset.
    injectInnerBrowserManager(instance, innerBrowserManager.get());
    injectVideoQuestionManager(instance, videoQuestionManager.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueue.get());
    // Passing the provider lets submitQuestionnaire in the controller call get() for each
    // questionnaire it submits.
    injectFlowOperation(instance, flowOperationProvider);
  }

  public static MembersInjector<VideoQuestionController> create(
      Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<BrowserController> innerBrowserManager,
      Provider<VideoQuestionManager> videoQuestionManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperationProvider) {
    // No provider is called here; resolution waits for injectMembers.
    return new VideoQuestionMembersInjector(uiHelper, syncManager, presenter, logger, innerBrowserManager, videoQuestionManager, syncHttpOperationQueue, flowOperationProvider);
  }

  /**
   * Each static setter writes one field with the value as given and no null check, and can be
   * called without an injector instance.
   */
  public static void injectVideoQuestionManager(VideoQuestionController instance, 
      VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  public static void injectInnerBrowserManager(VideoQuestionController instance, 
      BrowserController innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectSyncHttpOperationQueue(VideoQuestionController instance, 
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectFlowOperation(VideoQuestionController instance, 
      Provider<AppSettings> flowOperation) {
    instance.flowOperation = flowOperation;
  }
}
