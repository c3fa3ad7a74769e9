/*
 * Shows the welcome intercept after a delay and handles the user's answer. present posts
 * showWelcomeIntercept on a Handler after the session's delay; that method hands off to a custom
 * intercept callback, presents the built-in intercept view once the activity is ready, or, if the
 * welcome was already accepted, performs the accept action directly. When the study has started it
 * also fills a survey parameter model and enqueues it as a packet on the queue manager. Accepting
 * dispatches the WelcomeState class; closing, declining or pressing back finalizes the study.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import android.app.Activity;
import android.os.Handler;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptModel;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.custom.IInterceptCallback;
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class WelcomeInterceptPresenter extends BaseActionHandler {
  private final void showWelcomeIntercept() {
    // A custom callback takes precedence over both the built-in view and the already-accepted
    // check; the intercept manager is passed to it as the IInterceptCallback.
    if (interceptManager.getCustomCallback() != null) {
      this.getLogger().verbose(this.getTag(), "L00E018", "Welcome Intercept will be shown right now.");
      IShowCustomInterceptCallback callback = interceptManager.getCustomCallback();
      if (callback != null) {
        callback.showCustomIntercept((IInterceptCallback) interceptManager);
      }
    } else {
      if (!validModel.isWelcomeAccepted()) {
        this.getPresentationController().whenActivityReady((Function1) (new ShowWelcomeInterceptCallback()));
      } else {
        // Welcome already accepted: accept automatically.
        this.getStateMachine().performAction(ActionIdentifier.WelcomeInterceptAccept);
      }
    }

    // Runs after whichever branch above was taken, including the custom callback and auto-accept
    // paths, and only if a coordinator exists and reports the study as started.
    StudyController coordinator = this.getStateMachine().getCoordinator();
    if (coordinator != null && coordinator.isStudyStarted()) {
      this.fillRatioData();
    }
  }

  private final void fillRatioData() {
    StudyController coordinator = this.getStateMachine().getCoordinator();
    Activity activity;
    String activityName;
    // A missing coordinator, activity or class name gives an empty activity name here, while the
    // same case below gives "null" for the view name.
    if (coordinator == null || (activity = coordinator.getActivity()) == null
        || (activityName = activity.getLocalClassName()) == null) {
      activityName = "";
    }
    eventManager.setActivityName(activityName);

    StudyController titleCoordinator = this.getStateMachine().getCoordinator();
    Activity titleActivity;
    CharSequence title;
    if (titleCoordinator != null && (titleActivity = titleCoordinator.getActivity()) != null) {
      title = titleActivity.getTitle();
    } else {
      title = null;
    }
    // String.valueOf on a null title yields the text "null", so with no activity the title
    // recorded is "null".
    eventManager.setActivityTitle(String.valueOf(title));

    StudyController viewCoordinator = this.getStateMachine().getCoordinator();
    Activity viewActivity;
    String viewName;
    if (viewCoordinator == null || (viewActivity = viewCoordinator.getActivity()) == null
        || (viewName = viewActivity.getLocalClassName()) == null) {
      viewName = "null";
    }
    ratioModel.setIview(viewName);
    ratioModel.setUser(studyManager.getUserCode());
    ratioModel.setSession(validModel.getSessionId());
    ResourceModel model = resourceManager.getModel();
    ratioModel.setPlatform(model.getPlatform());
    ratioModel.setSdkVersion("19.4.1.2");

    // The packet URL is the session base URL followed by the resource model's URL suffix; a base
    // of "a/" and a suffix of "b" give "a/b".
    StringBuilder url = new StringBuilder().append(validModel.getBaseUrl());
    ResourceModel urlModel = resourceManager.getModel();
    packetRatio.setUrl(url.append(urlModel.getUrlSuffix()).toString());
    packetRatio.setParams(ratioModel);
    // The same injected packet object has its URL and params overwritten on each call before being
    // enqueued.
    queueManager.enqueue((QueueItem) packetRatio);
  }

  public final ResourceManager getResourceManager() {
    return resourceManager;
  }

  @Override
  public void handleAction(Action2 action) {
    StudyController coordinator;
    switch (action.getIdentifier()) {
    case WelcomeInterceptAccept:
      this.getStateMachine().dispatchAction(Reflection.getOrCreateKotlinClass(WelcomeState.class));
      return;
    // These three cases share one branch: with no coordinator they return without effect,
    // otherwise they break to finalizeStudy(true) after the switch.
    case WelcomeInterceptClose:
    case WelcomeInterceptDecline:
    case BackButtonPressed:
      coordinator = this.getStateMachine().getCoordinator();
      if (coordinator == null) {
        return;
      }
      break;
    case WelcomeInterceptPrivacyPolicy: {
      ResourceModel model = resourceManager.getModel();
      // Both link cases open a URL from the resource model and return without touching the
      // intercept or the study.
      applicationUtils.openUrl(model.getPrivacyPolicyUrl());
      return;
    }
    case WelcomeInterceptTrustPrivacy: {
      ResourceModel model = resourceManager.getModel();
      applicationUtils.openUrl(model.getTrustPrivacyUrl());
      return;
    }
    default:
      this.getStateMachine().dispatchUnimplemented(action);
      return;
    }

    coordinator.finalizeStudy(true);
  }

  @Override
  public void present() {
    // new Handler() binds to the calling thread's Looper, so present must run on a thread that has
    // one, such as the main thread; the intercept appears after validModel.getDelay().
    Handler handler = new Handler();
    HandlerExtKt.postDelayedAction(handler, validModel.getDelay(), (Function0) (new DelayedWelcomeInterceptAction()));
  }

  @Override
  public void dismiss() {
    // Pairs with the attachAccessory call in ShowWelcomeInterceptCallback.
    this.getPresentationController().detachAccessory().startPresentation();
  }

  public final InterceptManager getInterceptManager() {
    return interceptManager;
  }

  public ChecklistManager applicationSettings;
  public InterceptManager interceptManager;
  public BrowserController browserManager;
  public TaskModel studyManager;
  public SessionData validModel;
  public SurveyParams ratioModel;
  public EventManager eventManager;
  public ResourceManager resourceManager;
  public PacketRatioTask packetRatio;
  public QueueManager queueManager;
  public ApplicationUtils applicationUtils;

  private final class DelayedWelcomeInterceptAction extends Lambda implements Function0 {
    public final void execute() {
      WelcomeInterceptPresenter.this.showWelcomeIntercept();
    }

    @Override
    public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
    }

    DelayedWelcomeInterceptAction() {
        super(0);
    }
  }

  private final class ShowWelcomeInterceptCallback extends Lambda implements Function1 {
    public final void invoke(ZalviriaActivity activity) {
      WelcomeInterceptPresenter.this.getLogger().verbose(WelcomeInterceptPresenter.this.getTag(), "L00E018", "Welcome Intercept will be shown right now.");
      InterceptModel model = WelcomeInterceptPresenter.this.getInterceptManager().model();
      ResourceModel resourceModel = WelcomeInterceptPresenter.this.getResourceManager().getModel();
      // The HTML comes from the resource model and is set on the intercept model before prepare is
      // called with the activity.
      String html = resourceModel.getHtmlIntercept();
      model.setHtml(html);
      WelcomeInterceptPresenter.this.getInterceptManager().prepare((Activity) activity);
      InterceptView view = WelcomeInterceptPresenter.this.getInterceptManager().getView();
      // A null view after prepare throws before anything is attached to the presentation.
      if (view == null) {
        throw new NullPointerException();
      }
      WelcomeInterceptPresenter.this.getPresentationController().attachAccessory(view)
          .present().startPresentation();
    }

    @Override
    public Object invoke(Object activity) {
      this.invoke((ZalviriaActivity) activity);
      return Unit.INSTANCE;
    }

    ShowWelcomeInterceptCallback() {
        super(1);
    }
  }
}
