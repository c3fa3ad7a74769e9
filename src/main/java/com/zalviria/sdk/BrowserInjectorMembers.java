/*
 * Fills the dependencies of an InnerBrowserPresenter from Dagger providers held since
 * construction. Each injectMembers call first sets the four fields shared by action handlers
 * through BaseActionHandlerMembersInjector, then sets the browser controller field.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class BrowserInjectorMembers implements MembersInjector<InnerBrowserPresenter> {
  private final Provider<BrowserController> browserManager;

  public BrowserInjectorMembers(Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<BrowserController> browserManager) {
    this.uiHelper = uiHelper;
    this.syncManager = syncManager;
    this.presenter = presenter;
    this.logger = logger;
    this.browserManager = browserManager;
  }

  private final Provider<StateMachine> uiHelper;

  private final Provider<ActionFactory> syncManager;

  private final Provider<PresentationController> presenter;

  private final Provider<Logger> logger;

  @Override
  public void injectMembers(InnerBrowserPresenter instance) {
    // The state machine is wrapped with DoubleCheck.lazy, so it is resolved on first use and then
    // reused by that Lazy, while the other four dependencies are resolved now, at injection time.
    BaseActionHandlerMembersInjector.injectUiHelper(instance, DoubleCheck.lazy(uiHelper));
    BaseActionHandlerMembersInjector.injectSyncManager(instance, syncManager.get());
    BaseActionHandlerMembersInjector.injectPresenter(instance, presenter.get());
    BaseActionHandlerMembersInjector.injectLogger(instance, logger.get());
    injectBrowserManager(instance, browserManager.get());
  }

  public static MembersInjector<InnerBrowserPresenter> create(
      Provider<StateMachine> uiHelper,
      Provider<ActionFactory> syncManager, Provider<PresentationController> presenter,
      Provider<Logger> logger, Provider<BrowserController> browserManager) {
    return new BrowserInjectorMembers(uiHelper, syncManager, presenter, logger, browserManager);
  }

  /**
   * Static and public, so it can be called without an instance of this injector; it assigns the
   * value as given, with no null check.
   */
  public static void injectBrowserManager(InnerBrowserPresenter instance, 
      BrowserController browserManager) {
    instance.innerBrowserManager = browserManager;
  }
}
